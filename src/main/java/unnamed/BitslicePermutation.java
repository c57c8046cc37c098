/*
 * Runs a fixed, straight-line boolean circuit over the slice fields of one CipherState. The
 * constructor binds the state object, and each permute call reads and rewrites those fields in
 * place, so repeated calls keep advancing the same shared state. No statement shifts, adds, loops
 * or branches, so bit position i of every field after the call depends only on bit position i of
 * the fields before it. Fields play two roles. Some, such as slice129, slice121, slice54 and
 * slice140, are XOR-updated and then used as per-lane selectors for the group of statements that
 * follows. Others are reused as scratch once their old value has been read, so the order of
 * statements is part of the circuit's meaning.
 */
package unnamed;

/**
 * Bitsliced round step: each slice field of the state holds one bit position
 * of many blocks in parallel, combined only with AND, OR, XOR and NOT.
 */
final class BitslicePermutation implements BlockTransform {

    /**
     * Every read and write in permute goes through this reference, so the circuit's inputs and
     * results both live in the CipherState fields. The fields must be int or long, because
     * statements such as slice91 = slice91 & ~slice121 assign a promoted bitwise result without a
     * cast.
     */
    private CipherState state;

    /**
     * Keeps the caller's CipherState reference rather than building a new one, so permute mutates
     * the object the caller still holds, and every other holder of that object sees the updated
     * slices.
     */
    BitslicePermutation(CipherState state) {
        this.state = state;
    }

    /**
     * Executes the whole circuit once per call, with no branch on any slice value, so the sequence
     * of field updates is identical every time. A field is often read under its old value and then
     * overwritten a few statements later. Moving any statement past a later assignment to
     * something it reads therefore changes the result.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Over these three steps slice91 becomes ((slice91 ^ slice95) & ~slice121) ^ slice28. For
        // one lane with slice91=1, slice95=0, slice121=0 and slice28=1, the steps give 1, then 1,
        // then 0. The old slice95 and slice28 must be read here, because both are reassigned
        // shortly afterwards.
        state.slice91 ^= state.slice95;
        state.slice91 = state.slice91 & ~state.slice121 ;
        state.slice91 ^= state.slice28;
        // slice66 first absorbs the value just built in slice91, and that updated slice66 is then
        // the negated operand. Calling that value t, slice66 ends as (slice123 & ~(slice66 ^ t)) ^
        // slice177.
        state.slice66 ^= state.slice91;
        state.slice66 = state.slice123 & ~state.slice66 ;
        state.slice66 ^= state.slice177;
        // slice46 is XOR-accumulated here and then serves as a main input for the next stretch.
        // slice66 is reused immediately for slice46 & ~slice164, because its earlier value was
        // consumed by this update.
        state.slice46 ^= state.slice66;
        state.slice66 = state.slice46 & ~state.slice164 ;
        // slice177, slice123 and slice91 are overwritten only after their previous values fed the
        // slice66 chain. Moving these assignments ahead of that chain would alter every later
        // result.
        state.slice177 = state.slice38 & state.slice66;
        state.slice123 = state.slice38 & ~state.slice46;
        state.slice91 = state.slice38 & state.slice46;
        // Because slice28 is set to slice46 & slice164 first, slice95 = slice164 & ~slice28
        // reduces to slice164 & ~slice46. With slice46=1 and slice164=1 this gives 1 & ~1 = 0.
        // With slice46=0 and slice164=1 it gives 1.
        state.slice28 = state.slice46 & state.slice164 ;
        state.slice95 = state.slice164 & ~state.slice28 ;
        state.slice131 ^= state.slice28;
        // After this XOR, slice91 holds (slice38 & slice46) ^ (slice46 & slice164). slice33 must
        // capture slice76 & slice91 before the following OR widens slice91 with slice76.
        state.slice91 ^= state.slice28;
        state.slice33 = state.slice76 & state.slice91;
        state.slice91 |= state.slice76;
        // slice185 becomes ((slice38 & slice28) ^ slice46) | slice76. Because of the OR, any lane
        // where slice76 is 1 yields 1 whatever the other terms are.
        state.slice185 = state.slice38 & state.slice28;
        state.slice185 ^= state.slice46;
        state.slice185 |= state.slice76;
        // slice74 and slice85 both read slice131 after it absorbed slice28, and slice173 after it
        // absorbs slice28 here. The two results differ only in using AND versus OR with slice76.
        state.slice173 ^= state.slice28;
        state.slice74 = state.slice76 & state.slice173;
        state.slice74 ^= state.slice131;
        state.slice85 = state.slice173 | state.slice76;
        state.slice85 ^= state.slice131;
        // slice58 is built as (((slice58 ^ slice46) & slice76) ^ slice173) & ~slice30, so every
        // lane where slice30 is set is cleared to 0.
        state.slice58 ^= state.slice46;
        state.slice58 = state.slice76 & state.slice58;
        state.slice58 ^= state.slice173;
        state.slice58 = state.slice58 & ~state.slice30 ;
        // slice173 switches from an accumulated value to scratch holding slice46 | slice164. Its
        // previous contents were already read by the slice74, slice85 and slice58 steps.
        state.slice173 = state.slice46 | state.slice164 ;
        // slice131 is rebuilt as slice76 & ((slice38 & ~slice173) ^ slice164). This discards the
        // slice28-adjusted value that slice74 and slice85 have already consumed.
        state.slice131 = state.slice38 & ~state.slice173;
        state.slice131 ^= state.slice164;
        state.slice131 = state.slice76 & state.slice131;
        state.slice187 = state.slice38 & state.slice173;
        state.slice187 ^= state.slice95;
        // slice94 reads slice119 before slice119 is reassigned a few steps later, giving (slice76
        // | slice187) ^ old slice119.
        state.slice94 = state.slice76 | state.slice187;
        state.slice94 ^= state.slice119;
        state.slice131 ^= state.slice187;
        state.slice131 = state.slice131 & ~state.slice30 ;
        // slice173 has not changed since slice187 was last built from slice38 & slice173, so this
        // recomputes that same product before slice173 is narrowed.
        state.slice187 = state.slice38 & state.slice173;
        // With slice173 = slice46 | slice164, clearing slice164 leaves slice46 & ~slice164. For
        // example, slice46=1 and slice164=1 give (1|1) & ~1 = 0, while slice46=1 and slice164=0
        // give 1.
        state.slice173 = state.slice173 & ~state.slice164 ;
        state.slice187 ^= state.slice173;
        state.slice187 = state.slice76 | state.slice187;
        state.slice119 = state.slice38 & ~state.slice173;
        state.slice119 ^= state.slice66;
        state.slice119 = state.slice119 & ~state.slice76 ;
        // slice99 = slice164 & ~slice46 mirrors the slice95 reduction and is XORed into slice6.
        // slice6 & ~slice76 is then formed twice, once to start slice73 and once to start slice94.
        state.slice99 = state.slice164 & ~state.slice46 ;
        state.slice6 ^= state.slice99;
        state.slice73 = state.slice6 & ~state.slice76 ;
        state.slice73 ^= state.slice123;
        // slice73 takes slice94 while slice94 still holds (slice76 | slice187) ^ old slice119. The
        // next statement replaces slice94, so these two steps must stay in this order.
        state.slice73 = state.slice30 | state.slice73;
        state.slice73 ^= state.slice94;
        state.slice94 = state.slice6 & ~state.slice76 ;
        state.slice94 ^= state.slice46;
        state.slice94 = state.slice30 | state.slice94;
        // slice123 becomes slice38 & slice99 only now, after its earlier value has fed slice73.
        state.slice123 = state.slice38 & state.slice99;
        state.slice123 ^= state.slice173;
        state.slice119 ^= state.slice123;
        state.slice119 = state.slice30 | state.slice119;
        // slice173 takes a third form, slice46 ^ slice164. It stays unchanged through many steps,
        // and both the slice165 rebuild and the later slice38 & slice173 step read this form.
        state.slice173 = state.slice46 ^ state.slice164;
        state.slice177 ^= state.slice173;
        state.slice185 ^= state.slice177;
        state.slice58 ^= state.slice185;
        // slice38 & ~slice173 is formed twice in a row. The first copy is merged into slice185 and
        // then slice187, and the second copy restarts slice187 from scratch.
        state.slice185 = state.slice38 & ~state.slice173;
        state.slice185 ^= state.slice95;
        state.slice187 ^= state.slice185;
        state.slice119 ^= state.slice187;
        state.slice187 = state.slice38 & ~state.slice173;
        state.slice187 ^= state.slice66;
        state.slice187 = state.slice76 & state.slice187;
        state.slice187 ^= state.slice6;
        state.slice187 = state.slice187 & ~state.slice30 ;
        state.slice187 ^= state.slice74;
        // Taking slice54 & ~slice187 means every lane where slice54 is 0 becomes 0, whatever the
        // chain built before it.
        state.slice187 = state.slice54 & ~state.slice187 ;
        state.slice74 = state.slice38 & state.slice173;
        state.slice74 ^= state.slice66;
        state.slice74 = state.slice74 & ~state.slice76 ;
        state.slice74 ^= state.slice28;
        state.slice74 = state.slice74 & ~state.slice30 ;
        state.slice74 ^= state.slice85;
        // ANDing with slice54 keeps the slice85-based value only in lanes where slice54 is 1,
        // before slice119 is XORed in.
        state.slice74 = state.slice74 & state.slice54 ;
        state.slice74 ^= state.slice119;
        // slice129 accumulates the slice74 result and then acts as a per-lane selector. For x =
        // (slice143 & slice129) ^ slice52, a lane with slice129=0 gives slice52, and a lane with
        // slice129=1 gives slice143 ^ slice52. slice129 is XOR-updated again and inverted near the
        // end of the circuit.
        state.slice129 ^= state.slice74;
        state.slice143 = state.slice143 & state.slice129 ;
        state.slice143 ^= state.slice52;
        // slice52 is read into slice143 first, and only then overwritten with (slice129 &
        // slice126) ^ slice90.
        state.slice52 = state.slice129 & state.slice126 ;
        state.slice52 ^= state.slice90;
        // slice49 is built through a chain ending in XORs with slice60 and slice38. Here slice60 =
        // (slice129 | slice60) ^ slice126 is formed just before slice126 is replaced.
        state.slice49 = state.slice129 & state.slice49 ;
        state.slice49 ^= state.slice8;
        state.slice49 = state.slice161 & state.slice49 ;
        state.slice60 = state.slice129 | state.slice60;
        state.slice60 ^= state.slice126;
        state.slice49 ^= state.slice60;
        state.slice49 ^= state.slice38;
        // These are two-input functions of slice49 and slice64, except slice90, which uses
        // slice14. With slice49=1 and slice64=0 they give slice60=0, slice126=0, slice8=1,
        // slice74=1, slice119=1 and slice85=0. slice126 = slice64 & ~slice60 equals slice64 &
        // ~slice49, the same value slice85 receives.
        state.slice60 = state.slice49 & state.slice64 ;
        state.slice126 = state.slice64 & ~state.slice60 ;
        state.slice8 = state.slice49 & ~state.slice64 ;
        state.slice90 = state.slice14 & state.slice49 ;
        state.slice74 = state.slice49 ^ state.slice64;
        state.slice119 = state.slice64 | state.slice49 ;
        state.slice85 = state.slice64 & ~state.slice49 ;
        // These steps compute slice128 = (slice161 & ~((slice129 & ~slice128) ^ slice3)) ^
        // slice143. At this point slice143 still holds the slice129-selected value built earlier.
        state.slice128 = state.slice129 & ~state.slice128 ;
        state.slice128 ^= state.slice3;
        state.slice128 = state.slice161 & ~state.slice128 ;
        state.slice128 ^= state.slice143;
        // slice24 absorbs slice128 and becomes a main input. The steps that follow derive several
        // combinations of slice24 and slice86 from it.
        state.slice24 ^= state.slice128;
        // (slice24 | slice86) ^ slice86 equals slice24 & ~slice86. With slice24=1 and slice86=1 it
        // is 1 ^ 1 = 0, and with slice24=1 and slice86=0 it is 1. The result is then cleared
        // wherever slice44 is 1.
        state.slice128 = state.slice24 | state.slice86;
        state.slice128 ^= state.slice86;
        state.slice128 = state.slice128 & ~state.slice44 ;
        // slice143 is left holding ~slice24 in the state.
        state.slice143 = ~state.slice24;
        state.slice3 = state.slice86 & ~state.slice24 ;
        state.slice3 = state.slice44 | state.slice3;
        // slice66 and slice6 are reassigned here because their earlier values were fully consumed
        // by the slice46 and slice187 chains. slice6 becomes (slice86 ^ slice24) & slice44.
        state.slice66 = state.slice86 ^ state.slice24;
        state.slice6 = state.slice66 & state.slice44 ;
        state.slice185 = state.slice24 | state.slice86;
        // slice150 becomes (slice161 & ~((slice150 & slice129) ^ slice168)) ^ ((slice129 &
        // ~slice65) ^ slice17) before slice93 absorbs it.
        state.slice150 = state.slice150 & state.slice129 ;
        state.slice150 ^= state.slice168;
        state.slice150 = state.slice161 & ~state.slice150 ;
        state.slice65 = state.slice129 & ~state.slice65 ;
        state.slice65 ^= state.slice17;
        state.slice150 ^= state.slice65;
        // slice93 absorbs slice150. slice150 and slice65 are then both set to slice93 & ~slice122,
        // so the two fields hold equal values at this point.
        state.slice93 ^= state.slice150;
        state.slice150 = state.slice93 & ~state.slice122 ;
        state.slice65 = state.slice93 & ~state.slice122 ;
        state.slice146 = state.slice146 & state.slice129 ;
        state.slice146 ^= state.slice165;
        state.slice146 = state.slice161 & ~state.slice146 ;
        state.slice146 ^= state.slice52;
        // slice42 absorbs slice146, and slice52 records its complement. slice42 itself is
        // rewritten much later as (slice96 & ~slice42) ^ slice38.
        state.slice42 ^= state.slice146;
        state.slice146 = state.slice124 & ~state.slice42 ;
        state.slice52 = ~state.slice42;
        // slice165 reads slice173 while it still holds slice46 ^ slice164, and slice123 as slice38
        // & slice99. The chain from slice165 through slice131 and slice187 ends in slice121, which
        // selects in the following block.
        state.slice165 = state.slice38 & ~state.slice173 ;
        state.slice165 ^= state.slice164;
        state.slice165 = state.slice165 | state.slice76 ;
        state.slice165 ^= state.slice123;
        state.slice131 ^= state.slice165;
        state.slice187 ^= state.slice131;
        state.slice121 ^= state.slice187;
        // slice121 now acts as the selector. For example, slice183 = (slice183 & ~slice121) ^
        // slice179 keeps slice183 ^ slice179 where slice121 is 0, and gives plain slice179 where
        // it is 1. slice179 must be read here, because the next statement replaces it.
        state.slice183 = state.slice183 & ~state.slice121 ;
        state.slice183 ^= state.slice179;
        // slice179 becomes ((slice97 & ~((slice121 | slice88) ^ slice125)) ^ slice0) | slice83, so
        // lanes with slice83 set come out 1. slice88 is read here, and again for slice138, with
        // its value from before it absorbs slice121.
        state.slice179 = state.slice121 | state.slice88 ;
        state.slice179 ^= state.slice125;
        state.slice179 = state.slice97 & ~state.slice179 ;
        state.slice179 ^= state.slice0;
        state.slice179 = state.slice179 | state.slice83 ;
        state.slice96 = state.slice96 & ~state.slice121 ;
        state.slice96 ^= state.slice138;
        state.slice96 = state.slice97 & ~state.slice96 ;
        // slice142 becomes (slice121 & ~slice142) ^ slice163 and is later merged into slice92.
        // slice138 reads slice163 before slice163 is reused in the slice132 group.
        state.slice142 = state.slice121 & ~state.slice142 ;
        state.slice142 ^= state.slice163;
        state.slice138 = state.slice88 & ~state.slice121 ;
        state.slice138 ^= state.slice163;
        state.slice92 = state.slice121 | state.slice92 ;
        state.slice92 ^= state.slice180;
        state.slice92 = state.slice97 & ~state.slice92 ;
        state.slice92 ^= state.slice142;
        state.slice48 = state.slice121 | state.slice48 ;
        state.slice48 ^= state.slice43;
        state.slice48 = state.slice48 & state.slice97 ;
        state.slice48 ^= state.slice138;
        state.slice48 = state.slice48 | state.slice83 ;
        state.slice48 ^= state.slice92;
        // slice132 absorbs slice48 and becomes the pivot of the next block. That block combines it
        // with slice49, slice60, slice64, slice119, slice85 and slice8 from the slice49/slice64
        // group.
        state.slice132 ^= state.slice48;
        // slice132 & ~slice49 is formed twice. One copy builds slice48 = slice14 & ((slice132 &
        // ~slice49) ^ slice85). The other builds slice92 = (slice132 & ~slice49) ^ slice49, which
        // equals slice132 | slice49.
        state.slice48 = state.slice132 & ~state.slice49 ;
        state.slice48 ^= state.slice85;
        state.slice48 = state.slice14 & state.slice48 ;
        state.slice92 = state.slice132 & ~state.slice49 ;
        state.slice92 ^= state.slice49;
        state.slice48 ^= state.slice92;
        // slice138, and later slice74, both start from slice132 & slice60. slice90 is XOR-updated
        // with slice138 while it still holds slice14 & slice49.
        state.slice138 = state.slice132 & state.slice60 ;
        state.slice138 ^= state.slice74;
        state.slice90 ^= state.slice138;
        state.slice43 = state.slice132 & ~state.slice60 ;
        state.slice142 = state.slice43 & ~state.slice14 ;
        state.slice142 ^= state.slice138;
        state.slice43 = state.slice14 | state.slice43 ;
        state.slice43 ^= state.slice92;
        // (slice132 & ~slice119) ^ slice119 equals slice132 | slice119. For example, slice132=1
        // and slice119=0 give 1 ^ 0 = 1, and slice132=0 and slice119=1 give 0 ^ 1 = 1.
        state.slice92 = state.slice132 & ~state.slice119 ;
        state.slice92 ^= state.slice119;
        state.slice92 = state.slice92 | state.slice14 ;
        state.slice138 = state.slice132 & state.slice119 ;
        state.slice138 ^= state.slice8;
        state.slice180 = state.slice132 & state.slice49 ;
        state.slice180 ^= state.slice74;
        // slice74 becomes (slice132 & ~slice64) ^ slice64, which is slice132 | slice64. slice163
        // uses the same product, further narrowed by ~slice14.
        state.slice74 = state.slice132 & ~state.slice64 ;
        state.slice74 ^= state.slice64;
        state.slice163 = state.slice132 & ~state.slice64 ;
        state.slice163 = state.slice163 & ~state.slice14 ;
        state.slice163 ^= state.slice74;
        state.slice74 = state.slice132 & state.slice60 ;
        state.slice0 = state.slice132 & state.slice85 ;
        state.slice0 ^= state.slice64;
        state.slice125 = state.slice132 & ~state.slice60 ;
        state.slice125 ^= state.slice85;
        state.slice187 = state.slice132 & state.slice8 ;
        state.slice131 = state.slice132 & state.slice64 ;
        state.slice131 ^= state.slice8;
        state.slice131 = state.slice131 & ~state.slice14 ;
        state.slice131 ^= state.slice180;
        // slice180 becomes slice49 ^ slice132 ^ slice14, a plain parity of three fields.
        state.slice180 = state.slice49 ^ state.slice132;
        state.slice180 ^= state.slice14;
        // slice126 ^= slice132 reuses slice126 = slice64 & ~slice49 from the earlier group. The
        // result is masked by slice14 and merged with slice74 = slice132 & slice60.
        state.slice126 ^= state.slice132;
        state.slice126 = state.slice14 & ~state.slice126 ;
        state.slice126 ^= state.slice74;
        // slice119 is rewritten from slice132 & ~slice119, which reads the old value slice64 |
        // slice49. It is then ORed with slice14 and XORed with slice0.
        state.slice119 = state.slice132 & ~state.slice119 ;
        state.slice119 = state.slice14 | state.slice119 ;
        state.slice119 ^= state.slice0;
        // slice60 is the last field of this group to be overwritten, because slice138, slice43,
        // slice74 and slice125 all read its old value slice49 & slice64.
        state.slice60 = state.slice132 & state.slice60 ;
        state.slice60 ^= state.slice64;
        state.slice60 = state.slice14 & state.slice60 ;
        state.slice60 ^= state.slice74;
        // slice88 is updated with slice121 only after its old value was used for slice179 and
        // slice138. slice96 then absorbs it.
        state.slice88 ^= state.slice121;
        state.slice96 ^= state.slice88;
        state.slice88 = state.slice121 | state.slice181 ;
        state.slice88 ^= state.slice18;
        state.slice141 ^= state.slice88;
        state.slice141 = state.slice141 & ~state.slice83 ;
        state.slice88 = state.slice182 & ~state.slice121 ;
        state.slice88 ^= state.slice184;
        // slice164 absorbs (slice182 & ~slice121) ^ slice184, and slice88 is reused to hold its
        // complement. slice164 keeps this value through many later selections until it is rebuilt
        // near the end.
        state.slice164 ^= state.slice88;
        state.slice88 = ~state.slice164;
        state.slice18 = state.slice87 & state.slice121 ;
        state.slice18 ^= state.slice57;
        // slice34 absorbs slice18 and is combined with slice124. For slice34=1 and slice124=0 the
        // results are slice18=1, slice0=0, slice8=0, slice165=0, slice123=1, slice168=0, slice95=1
        // and slice177=1. slice165 = slice124 & ~slice8 equals slice0, and slice177 = slice95 &
        // ~slice124 equals slice18.
        state.slice34 ^= state.slice18;
        state.slice18 = state.slice34 & ~state.slice124 ;
        state.slice0 = state.slice124 & ~state.slice34 ;
        state.slice8 = state.slice34 & state.slice124 ;
        state.slice165 = state.slice124 & ~state.slice8 ;
        state.slice123 = state.slice34 ^ state.slice124;
        state.slice17 = state.slice123 & state.slice42 ;
        state.slice168 = ~state.slice34;
        state.slice95 = state.slice34 | state.slice124 ;
        state.slice177 = state.slice95 & ~state.slice124 ;
        state.slice157 = state.slice121 | state.slice157 ;
        state.slice157 ^= state.slice114;
        state.slice157 = state.slice157 & state.slice97 ;
        state.slice182 = state.slice121 & ~state.slice182 ;
        state.slice182 ^= state.slice184;
        // slice108 absorbs slice182 = (slice121 & ~slice182) ^ slice184, using the not-yet-updated
        // slice184. slice182 and slice184 are then reused for slice108 & slice122 and slice108 &
        // ~slice93.
        state.slice108 ^= state.slice182;
        state.slice182 = state.slice108 & state.slice122 ;
        state.slice184 = state.slice108 & ~state.slice93 ;
        state.slice166 = state.slice121 | state.slice166 ;
        state.slice166 ^= state.slice162;
        state.slice144 ^= state.slice166;
        state.slice141 ^= state.slice144;
        // slice20 absorbs slice141 = ((slice141 ^ slice88) & ~slice83) ^ slice144, where slice144
        // has just absorbed a slice121-selected slice166.
        state.slice20 ^= state.slice141;
        state.slice19 = state.slice19 & state.slice121 ;
        state.slice19 ^= state.slice181;
        state.slice19 = state.slice97 & ~state.slice19 ;
        state.slice19 ^= state.slice183;
        state.slice19 = state.slice19 & ~state.slice83 ;
        state.slice19 ^= state.slice96;
        // slice135 absorbs the slice19 chain. slice19 is then reused for slice135 & slice24, which
        // is read later when slice101 is built.
        state.slice135 ^= state.slice19;
        state.slice19 = state.slice135 & state.slice24 ;
        state.slice162 = state.slice162 & ~state.slice121 ;
        state.slice162 ^= state.slice70;
        state.slice157 ^= state.slice162;
        // slice179 receives slice157 and then slice46. slice46 still holds the value it
        // accumulated at the start of the method, because it is not replaced until the slice38 &
        // ~slice46 step.
        state.slice179 ^= state.slice157;
        state.slice179 ^= state.slice46;
        // slice157 and slice162 carry slice179 | slice44 and slice179 & slice44 forward past the
        // later rewrites of both fields. slice70 is left as ~slice179.
        state.slice157 = state.slice179 | state.slice44 ;
        state.slice162 = state.slice179 & state.slice44 ;
        state.slice70 = ~state.slice179;
        state.slice87 = state.slice121 | state.slice87 ;
        state.slice87 ^= state.slice57;
        // slice149 absorbs (slice121 | slice87) ^ slice57, and slice87 keeps its complement.
        // slice149 then selects in the slice2 block.
        state.slice149 ^= state.slice87;
        state.slice87 = ~state.slice149;
        // slice173 still equals slice46 ^ slice164 as computed before slice164 was updated, so
        // this step reads that earlier combination rather than the new slice164.
        state.slice173 = state.slice38 & state.slice173 ;
        state.slice173 ^= state.slice99;
        state.slice173 = state.slice76 & state.slice173 ;
        // slice46 = (slice38 & ~slice46) ^ slice28 replaces the accumulated slice46 only after its
        // last read in the slice179 update.
        state.slice46 = state.slice38 & ~state.slice46 ;
        state.slice46 ^= state.slice28;
        state.slice173 ^= state.slice46;
        state.slice173 = state.slice30 | state.slice173 ;
        state.slice33 ^= state.slice46;
        state.slice173 ^= state.slice33;
        state.slice173 = state.slice54 & ~state.slice173 ;
        state.slice173 ^= state.slice58;
        // slice9 absorbs the slice54-masked slice173 chain. It then becomes a main input together
        // with slice89, slice115 and slice112.
        state.slice9 ^= state.slice173;
        state.slice173 = state.slice9 | state.slice89 ;
        state.slice58 = state.slice115 | state.slice173 ;
        state.slice58 ^= state.slice9;
        state.slice33 = state.slice173 & state.slice112 ;
        state.slice173 = state.slice112 & ~state.slice173 ;
        state.slice173 ^= state.slice58;
        // With slice58 = slice89 & ~slice9, the next step slice28 = slice89 & ~slice58 reduces to
        // slice89 & slice9. For example, slice89=1 and slice9=0 give 1 & ~1 = 0, and slice89=1 and
        // slice9=1 give 1 & ~0 = 1.
        state.slice58 = state.slice89 & ~state.slice9 ;
        state.slice28 = state.slice89 & ~state.slice58 ;
        state.slice133 ^= state.slice58;
        state.slice133 = state.slice133 & ~state.slice112 ;
        state.slice133 ^= state.slice158;
        state.slice118 ^= state.slice58;
        // slice38 and slice76 stop being inputs here. slice38 becomes slice9 & ~slice89, so
        // slice28 = slice89 | slice38 further on equals slice89 | slice9.
        state.slice38 = state.slice9 & ~state.slice89 ;
        state.slice76 = state.slice112 & ~state.slice38 ;
        state.slice76 ^= state.slice118;
        state.slice35 ^= state.slice76;
        state.slice153 ^= state.slice38;
        state.slice153 = state.slice112 & ~state.slice153 ;
        state.slice153 ^= state.slice28;
        state.slice153 = state.slice134 & ~state.slice153 ;
        state.slice28 = state.slice89 | state.slice38 ;
        // slice76 = slice9 ^ slice89 stays unchanged while slice118, slice109, slice58, slice38
        // and slice173 read it.
        state.slice76 = state.slice9 ^ state.slice89;
        state.slice118 = state.slice76 & ~state.slice115 ;
        state.slice118 ^= state.slice76;
        state.slice118 = state.slice118 & state.slice112 ;
        state.slice118 ^= state.slice158;
        state.slice118 = state.slice134 & ~state.slice118 ;
        state.slice118 ^= state.slice173;
        state.slice118 = state.slice63 | state.slice118 ;
        state.slice109 ^= state.slice76;
        state.slice173 = state.slice109 & ~state.slice112 ;
        state.slice173 ^= state.slice109;
        state.slice158 = state.slice109 & state.slice112 ;
        state.slice109 = state.slice112 & ~state.slice109 ;
        state.slice109 ^= state.slice58;
        state.slice58 = state.slice115 | state.slice76 ;
        state.slice58 ^= state.slice38;
        state.slice58 = state.slice112 & ~state.slice58 ;
        state.slice38 = state.slice76 ^ state.slice115;
        state.slice33 ^= state.slice38;
        state.slice153 ^= state.slice33;
        state.slice118 ^= state.slice153;
        // slice26 absorbs slice118 and becomes the pivot of the next block, where it is combined
        // with slice34, slice124, slice42 and slice135.
        state.slice26 ^= state.slice118;
        // slice118 is reused as slice135 & ~slice26. It keeps that value until slice101 and
        // slice25 read it in the slice2 block.
        state.slice118 = state.slice135 & ~state.slice26 ;
        state.slice33 = state.slice26 & state.slice95 ;
        state.slice38 = state.slice26 & state.slice18 ;
        state.slice38 ^= state.slice177;
        state.slice99 = state.slice26 & state.slice34 ;
        state.slice99 ^= state.slice123;
        state.slice99 = state.slice99 & state.slice42 ;
        state.slice57 = state.slice26 ^ state.slice135;
        state.slice96 = state.slice26 & state.slice124 ;
        state.slice96 ^= state.slice34;
        state.slice183 = state.slice96 & ~state.slice42 ;
        state.slice181 = state.slice26 & ~state.slice34 ;
        state.slice181 ^= state.slice18;
        state.slice181 = state.slice181 & ~state.slice42 ;
        state.slice177 = state.slice26 & ~state.slice177 ;
        state.slice177 ^= state.slice0;
        state.slice177 = state.slice177 & ~state.slice42 ;
        state.slice18 = state.slice26 & ~state.slice8 ;
        state.slice18 ^= state.slice95;
        state.slice141 = state.slice26 & state.slice124 ;
        state.slice183 ^= state.slice141;
        state.slice141 = state.slice26 & ~state.slice165 ;
        state.slice141 ^= state.slice123;
        state.slice144 = state.slice42 | state.slice141 ;
        state.slice166 = state.slice26 & ~state.slice34 ;
        state.slice166 ^= state.slice124;
        // slice114 and slice166 both receive slice42 | slice166, using the freshly built slice166.
        // They start out equal and are then updated separately.
        state.slice114 = state.slice42 | state.slice166 ;
        state.slice166 = state.slice42 | state.slice166 ;
        state.slice0 = state.slice26 & state.slice0 ;
        state.slice0 = state.slice42 | state.slice0 ;
        // These are two-input combinations of slice26 and slice135. For slice26=1 and slice135=0
        // they give slice175=0, slice71=0, slice127=1, slice101=1 and slice139=1. slice71 equals
        // slice135 & ~slice26, and slice101 equals slice139, both being slice26 & ~slice135.
        // slice147 and slice154 both start as slice105 & slice139.
        state.slice175 = state.slice26 & state.slice135 ;
        state.slice71 = state.slice135 & ~state.slice175 ;
        state.slice104 = state.slice105 & state.slice175 ;
        state.slice127 = state.slice26 | state.slice135 ;
        state.slice101 = state.slice127 & ~state.slice135 ;
        state.slice139 = state.slice26 & ~state.slice135 ;
        state.slice147 = state.slice105 & state.slice139 ;
        state.slice154 = state.slice105 & state.slice139 ;
        state.slice156 = state.slice26 & ~state.slice165 ;
        state.slice156 ^= state.slice95;
        state.slice0 ^= state.slice156;
        state.slice144 ^= state.slice156;
        state.slice156 = state.slice26 & ~state.slice95 ;
        state.slice156 ^= state.slice95;
        state.slice156 = state.slice42 | state.slice156 ;
        state.slice156 ^= state.slice33;
        state.slice33 = state.slice26 & ~state.slice165 ;
        state.slice72 = state.slice42 | state.slice33 ;
        state.slice72 ^= state.slice141;
        state.slice114 ^= state.slice33;
        state.slice33 = state.slice26 & ~state.slice123 ;
        state.slice141 = state.slice33 & ~state.slice42 ;
        state.slice141 ^= state.slice18;
        state.slice17 ^= state.slice33;
        state.slice33 = state.slice26 & ~state.slice124 ;
        state.slice33 ^= state.slice124;
        state.slice33 = state.slice33 & ~state.slice42 ;
        state.slice33 ^= state.slice96;
        state.slice96 = state.slice26 & ~state.slice34 ;
        state.slice96 ^= state.slice123;
        state.slice166 ^= state.slice96;
        // slice42 is overwritten as slice96 & ~slice42 only after every other read of slice42 in
        // this block, and is then merged with slice38.
        state.slice42 = state.slice96 & ~state.slice42 ;
        state.slice42 ^= state.slice38;
        state.slice177 ^= state.slice96;
        state.slice95 = state.slice26 & state.slice95 ;
        state.slice95 ^= state.slice8;
        state.slice146 ^= state.slice95;
        // slice95 and, a few steps later, slice173 both take slice9 & ~slice115. slice95 keeps
        // this value for the slice28 chain.
        state.slice95 = state.slice9 & ~state.slice115 ;
        state.slice8 = state.slice95 & state.slice112 ;
        state.slice8 = state.slice134 & state.slice8 ;
        state.slice8 ^= state.slice173;
        state.slice8 = state.slice63 | state.slice8 ;
        state.slice173 = state.slice9 & state.slice89 ;
        state.slice36 ^= state.slice173;
        state.slice36 = state.slice36 & state.slice112 ;
        state.slice173 = state.slice9 & ~state.slice115 ;
        state.slice173 ^= state.slice76;
        state.slice58 ^= state.slice173;
        state.slice58 = state.slice134 & ~state.slice58 ;
        state.slice58 ^= state.slice109;
        state.slice58 = state.slice63 & state.slice58 ;
        state.slice58 ^= state.slice153;
        // slice30 absorbs slice58 and is paired with slice44. For slice44=1 and slice30=0 the
        // results are slice58=1, slice153=0, slice109=1, slice76=0, slice96=0, slice18=1 and
        // slice111=1. slice96 = slice30 & ~slice76 equals slice30 & slice44, and slice173 equals
        // (slice30 | slice44) & ~slice179.
        state.slice30 ^= state.slice58;
        state.slice58 = state.slice44 ^ state.slice30;
        state.slice153 = state.slice44 & state.slice30 ;
        state.slice109 = state.slice44 & ~state.slice30 ;
        state.slice173 = state.slice30 | state.slice109 ;
        state.slice173 = state.slice173 & ~state.slice179 ;
        state.slice76 = state.slice30 & ~state.slice44 ;
        state.slice96 = state.slice30 & ~state.slice76 ;
        state.slice38 = state.slice96 & ~state.slice179 ;
        state.slice123 = state.slice179 | state.slice96 ;
        state.slice18 = state.slice44 | state.slice30;
        state.slice111 = ~state.slice30;
        state.slice69 = state.slice115 | state.slice9;
        state.slice69 ^= state.slice28;
        state.slice28 = state.slice112 | state.slice69 ;
        state.slice28 ^= state.slice95;
        state.slice28 = state.slice134 & state.slice28 ;
        state.slice28 ^= state.slice133;
        state.slice8 ^= state.slice28;
        // slice40 absorbs slice8, and slice8 is reused to hold ~slice40.
        state.slice40 ^= state.slice8;
        state.slice8 = ~state.slice40;
        state.slice36 ^= state.slice69;
        state.slice36 = state.slice134 & state.slice36 ;
        state.slice158 ^= state.slice69;
        state.slice36 ^= state.slice158;
        state.slice36 = state.slice36 & ~state.slice63 ;
        state.slice36 ^= state.slice35;
        // slice12 absorbs slice36 and is combined with slice20. For slice12=1 and slice20=0 the
        // results are slice36=0, slice158=1, slice69=1, slice28=1, slice133=0 and slice95=0.
        // slice28 = slice69 | slice20 equals slice12 | slice20.
        state.slice12 ^= state.slice36;
        state.slice36 = state.slice20 & ~state.slice12 ;
        state.slice35 = state.slice36 & ~state.slice122 ;
        state.slice158 = state.slice12 ^ state.slice20;
        state.slice69 = state.slice12 & ~state.slice20 ;
        state.slice28 = state.slice69 | state.slice20 ;
        state.slice133 = ~state.slice12;
        state.slice95 = state.slice20 & state.slice12 ;
        // slice91 has not been touched since it was ORed with slice76 in the opening steps. It now
        // absorbs the rebuilt slice46 and is then XORed into slice94.
        state.slice91 ^= state.slice46;
        state.slice94 ^= state.slice91;
        state.slice94 = state.slice54 & state.slice94 ;
        state.slice94 ^= state.slice73;
        // slice61 absorbs slice94 and selects in the next block. A term such as slice61 & ~slice39
        // carries the complement of slice39 only in lanes where slice61 is 1.
        state.slice61 ^= state.slice94;
        state.slice94 = state.slice61 & ~state.slice100 ;
        state.slice94 ^= state.slice136;
        state.slice73 = state.slice61 & ~state.slice39 ;
        state.slice73 ^= state.slice1;
        state.slice73 = state.slice73 & ~state.slice15 ;
        state.slice73 ^= state.slice81;
        state.slice91 = state.slice61 & ~state.slice39 ;
        state.slice91 ^= state.slice39;
        state.slice91 = state.slice31 | state.slice91 ;
        state.slice46 = state.slice61 & state.slice136 ;
        state.slice46 ^= state.slice39;
        state.slice98 = state.slice61 & state.slice171 ;
        state.slice98 ^= state.slice155;
        state.slice113 ^= state.slice98;
        state.slice98 = state.slice61 & ~state.slice136 ;
        state.slice98 ^= state.slice1;
        state.slice68 = state.slice61 & state.slice171 ;
        state.slice91 ^= state.slice68;
        state.slice91 = state.slice23 & state.slice91 ;
        state.slice68 = state.slice61 & ~state.slice186 ;
        state.slice68 = state.slice15 | state.slice68 ;
        state.slice68 ^= state.slice46;
        state.slice46 = state.slice61 & ~state.slice100 ;
        state.slice46 ^= state.slice155;
        state.slice13 = state.slice61 & state.slice171 ;
        state.slice13 ^= state.slice100;
        state.slice13 = state.slice31 | state.slice13 ;
        state.slice151 = state.slice61 & ~state.slice151 ;
        state.slice151 ^= state.slice130;
        state.slice159 ^= state.slice151;
        // slice151 becomes ((slice159 & slice86) & ~slice24) ^ slice86. A lane with slice86=1 and
        // slice24=0 gives ~slice159, and a lane with slice86=0 gives 0.
        state.slice151 = state.slice159 & state.slice86 ;
        state.slice151 = state.slice151 & ~state.slice24 ;
        state.slice151 ^= state.slice86;
        // slice6 still holds (slice86 ^ slice24) & slice44 from its earlier reassignment when it
        // absorbs slice151.
        state.slice6 ^= state.slice151;
        state.slice130 = state.slice86 & ~state.slice159 ;
        state.slice130 = state.slice130 & ~state.slice24 ;
        state.slice130 ^= state.slice86;
        state.slice137 = state.slice159 & ~state.slice86 ;
        state.slice116 = state.slice137 & ~state.slice24 ;
        state.slice116 ^= state.slice137;
        state.slice128 ^= state.slice116;
        state.slice116 = state.slice24 | state.slice137;
        state.slice116 ^= state.slice86;
        state.slice137 = state.slice24 | state.slice137;
        state.slice79 = state.slice159 | state.slice86;
        state.slice79 ^= state.slice24;
        state.slice79 = state.slice79 & state.slice44 ;
        state.slice106 = state.slice159 & ~state.slice24 ;
        state.slice106 ^= state.slice86;
        state.slice152 = state.slice44 | state.slice106 ;
        state.slice152 ^= state.slice151;
        state.slice151 = state.slice106 & ~state.slice44 ;
        state.slice151 ^= state.slice86;
        state.slice79 ^= state.slice106;
        state.slice106 = ~state.slice159;
        // slice80 = slice159 ^ slice86 is the base for the slice185, slice137, slice116 and slice3
        // updates. slice80 itself is narrowed by slice44 last.
        state.slice80 = state.slice159 ^ state.slice86;
        state.slice185 ^= state.slice80;
        state.slice59 = state.slice44 | state.slice185 ;
        state.slice59 ^= state.slice137;
        state.slice185 = state.slice185 & ~state.slice44 ;
        state.slice137 = state.slice24 | state.slice80 ;
        state.slice137 ^= state.slice159;
        state.slice16 = state.slice44 | state.slice137 ;
        state.slice16 ^= state.slice86;
        state.slice137 = state.slice44 | state.slice137 ;
        state.slice137 ^= state.slice116;
        state.slice116 = state.slice24 | state.slice80 ;
        state.slice116 ^= state.slice86;
        // (slice116 & ~slice44) ^ slice116 equals slice116 & slice44. slice116=1 and slice44=1
        // give 0 ^ 1 = 1, while slice116=1 and slice44=0 give 1 ^ 1 = 0. slice86 is overwritten
        // only after every read of its old value in this group.
        state.slice86 = state.slice116 & ~state.slice44 ;
        state.slice86 ^= state.slice116;
        state.slice116 = state.slice80 ^ state.slice24;
        state.slice3 ^= state.slice116;
        state.slice116 = state.slice80 & ~state.slice24 ;
        state.slice116 ^= state.slice159;
        state.slice185 ^= state.slice116;
        state.slice80 = state.slice80 & state.slice44 ;
        state.slice80 ^= state.slice66;
        // slice159 is narrowed by ~slice44 and merged with slice130 as the last step, because
        // slice80, slice79, slice106 and slice137 all read the old slice159 first.
        state.slice159 = state.slice159 & ~state.slice44 ;
        state.slice159 ^= state.slice130;
        state.slice148 = state.slice61 & ~state.slice148 ;
        state.slice148 ^= state.slice172;
        // slice2 absorbs slice148 and becomes the selector for a long block with slice24,
        // slice135, slice149, slice105, slice10, slice40 and slice34. Once that block ends, slice2
        // is reused as scratch.
        state.slice2 ^= state.slice148;
        state.slice148 = state.slice105 & state.slice2 ;
        state.slice148 ^= state.slice57;
        state.slice172 = state.slice135 & state.slice2 ;
        state.slice101 = state.slice2 | state.slice101 ;
        state.slice101 ^= state.slice118;
        state.slice130 = state.slice2 & ~state.slice24 ;
        state.slice66 = state.slice130 ^ state.slice135;
        state.slice116 = state.slice135 & state.slice130 ;
        state.slice116 ^= state.slice130;
        state.slice116 = state.slice116 & state.slice149 ;
        state.slice130 = state.slice127 & ~state.slice2 ;
        state.slice130 ^= state.slice139;
        state.slice75 = state.slice2 | state.slice71 ;
        state.slice75 = state.slice10 & ~state.slice75 ;
        // slice175 = slice26 & slice135 absorbs slice2 and is folded into slice104 before slice175
        // is reused for slice2 | slice24.
        state.slice175 ^= state.slice2;
        state.slice104 ^= state.slice175;
        state.slice104 = state.slice10 & ~state.slice104 ;
        state.slice104 ^= state.slice148;
        state.slice148 = state.slice2 | state.slice127 ;
        state.slice148 ^= state.slice127;
        state.slice147 ^= state.slice148;
        state.slice147 = state.slice10 & state.slice147 ;
        state.slice175 = state.slice2 | state.slice24 ;
        state.slice169 = state.slice135 & ~state.slice175 ;
        state.slice169 ^= state.slice175;
        state.slice169 = state.slice149 | state.slice169 ;
        state.slice116 ^= state.slice175;
        state.slice120 = state.slice135 & state.slice175 ;
        state.slice103 = state.slice149 | state.slice175 ;
        state.slice25 = state.slice135 & state.slice175 ;
        state.slice25 ^= state.slice24;
        state.slice169 ^= state.slice25;
        state.slice169 = state.slice169 & ~state.slice40 ;
        // Clearing slice24 from slice175 = slice2 | slice24 leaves slice2 & ~slice24. For example,
        // slice2=1 and slice24=1 give 0.
        state.slice175 = state.slice175 & ~state.slice24 ;
        state.slice25 = state.slice118 & ~state.slice2 ;
        state.slice25 ^= state.slice57;
        state.slice145 = state.slice105 & ~state.slice25 ;
        state.slice77 = state.slice105 & state.slice25 ;
        state.slice107 = ~state.slice2;
        state.slice188 = state.slice2 | state.slice127 ;
        state.slice188 ^= state.slice71;
        state.slice188 = state.slice105 & state.slice188 ;
        state.slice188 ^= state.slice101;
        state.slice101 = state.slice2 | state.slice135 ;
        state.slice101 ^= state.slice127;
        state.slice170 = state.slice105 & ~state.slice101 ;
        // slice62 = slice24 & ~slice2 feeds slice189, slice190 and slice66. It is then masked by
        // slice149 and rebuilt into the value slice67 finally absorbs.
        state.slice62 = state.slice24 & ~state.slice2 ;
        state.slice189 = state.slice135 & state.slice62 ;
        state.slice189 = state.slice189 & ~state.slice149 ;
        state.slice190 = state.slice149 | state.slice62 ;
        state.slice190 ^= state.slice66;
        state.slice66 = state.slice135 & state.slice62 ;
        state.slice62 = state.slice62 & state.slice149 ;
        state.slice191 = state.slice139 & ~state.slice2 ;
        state.slice191 = state.slice10 & ~state.slice191 ;
        // slice192 = slice2 ^ slice24 is reused when slice193, slice194, slice120 and slice145 are
        // built.
        state.slice192 = state.slice2 ^ state.slice24;
        state.slice193 = state.slice192 & ~state.slice149 ;
        state.slice194 = state.slice135 & ~state.slice192 ;
        state.slice194 ^= state.slice24;
        state.slice62 ^= state.slice194;
        state.slice62 = state.slice40 | state.slice62 ;
        state.slice62 ^= state.slice116;
        state.slice66 ^= state.slice192;
        state.slice193 ^= state.slice66;
        state.slice193 = state.slice193 & ~state.slice40 ;
        state.slice66 = state.slice127 & ~state.slice2 ;
        state.slice66 ^= state.slice57;
        state.slice66 = state.slice105 & state.slice66 ;
        state.slice66 ^= state.slice25;
        state.slice75 ^= state.slice66;
        state.slice75 = state.slice34 | state.slice75 ;
        state.slice57 = state.slice57 & ~state.slice2 ;
        state.slice77 ^= state.slice57;
        state.slice71 = state.slice2 | state.slice71 ;
        state.slice71 ^= state.slice135;
        state.slice66 = state.slice71 | state.slice105 ;
        state.slice66 ^= state.slice25;
        state.slice191 ^= state.slice66;
        state.slice75 ^= state.slice191;
        state.slice45 ^= state.slice75;
        state.slice145 ^= state.slice71;
        state.slice127 = state.slice127 & ~state.slice2 ;
        state.slice127 ^= state.slice135;
        state.slice170 ^= state.slice127;
        state.slice127 = state.slice127 & ~state.slice105 ;
        state.slice127 ^= state.slice101;
        state.slice147 ^= state.slice127;
        state.slice147 = state.slice34 | state.slice147 ;
        // slice127 switches from its slice26/slice135-derived value to slice2 & slice24. The
        // switch comes after the previous value has served slice130, slice148, slice188, slice101,
        // slice66 and slice170.
        state.slice127 = state.slice2 & state.slice24 ;
        state.slice101 = state.slice149 | state.slice127 ;
        state.slice101 ^= state.slice19;
        state.slice101 = state.slice40 | state.slice101 ;
        state.slice120 ^= state.slice127;
        state.slice19 = state.slice135 & state.slice127 ;
        state.slice71 = state.slice40 | state.slice19 ;
        state.slice101 ^= state.slice19;
        state.slice19 = state.slice135 & ~state.slice127 ;
        state.slice19 ^= state.slice2;
        state.slice19 = state.slice19 & ~state.slice149 ;
        state.slice19 ^= state.slice120;
        state.slice120 = state.slice135 & ~state.slice127 ;
        state.slice120 = state.slice149 | state.slice120 ;
        state.slice120 ^= state.slice192;
        state.slice71 ^= state.slice120;
        state.slice172 ^= state.slice127;
        state.slice120 = state.slice135 & ~state.slice127 ;
        state.slice120 ^= state.slice24;
        state.slice189 ^= state.slice120;
        state.slice189 = state.slice189 & ~state.slice40 ;
        state.slice189 ^= state.slice190;
        // slice127 becomes slice149 & ~((slice135 & ~(slice24 & ~slice127)) ^ slice175). Here
        // slice24 & ~(slice2 & slice24) is the same as slice24 & ~slice2.
        state.slice127 = state.slice24 & ~state.slice127 ;
        state.slice127 = state.slice135 & ~state.slice127 ;
        state.slice127 ^= state.slice175;
        state.slice127 = state.slice149 & ~state.slice127 ;
        state.slice175 = state.slice135 & state.slice2 ;
        state.slice175 ^= state.slice2;
        state.slice175 = state.slice175 & ~state.slice149 ;
        state.slice175 ^= state.slice172;
        // (slice135 & ~slice2) ^ slice135 equals slice135 & slice2. slice135=1 and slice2=1 give 0
        // ^ 1 = 1, while slice135=1 and slice2=0 give 1 ^ 1 = 0.
        state.slice172 = state.slice135 & ~state.slice2 ;
        state.slice172 ^= state.slice135;
        // slice24 is overwritten only here, after its last read as an input. From this point it
        // holds the slice10-masked chain that is merged into slice147.
        state.slice24 = state.slice172 & ~state.slice105 ;
        state.slice24 ^= state.slice148;
        state.slice24 = state.slice10 & ~state.slice24 ;
        state.slice24 ^= state.slice188;
        state.slice147 ^= state.slice24;
        state.slice147 ^= state.slice39;
        state.slice172 = state.slice105 & state.slice172 ;
        state.slice172 ^= state.slice130;
        state.slice172 = state.slice10 & state.slice172 ;
        state.slice172 ^= state.slice170;
        state.slice172 = state.slice172 & ~state.slice34 ;
        state.slice172 ^= state.slice104;
        // The XOR followed by the inversion leaves slice56 as ~(slice56 ^ slice172). slice55,
        // slice51, slice7, slice161, slice129, slice83, slice137, slice101 and slice157 follow the
        // same update-then-invert pattern.
        state.slice56 ^= state.slice172;
        state.slice56 = ~state.slice56;
        state.slice118 = state.slice118 & ~state.slice2 ;
        state.slice118 ^= state.slice26;
        state.slice154 ^= state.slice118;
        state.slice154 = state.slice10 & ~state.slice154 ;
        state.slice154 ^= state.slice145;
        state.slice145 = state.slice135 & state.slice2 ;
        state.slice145 ^= state.slice192;
        state.slice127 ^= state.slice145;
        state.slice169 ^= state.slice127;
        state.slice103 ^= state.slice145;
        state.slice103 = state.slice103 & ~state.slice40 ;
        state.slice103 ^= state.slice175;
        state.slice149 = state.slice145 & ~state.slice149 ;
        state.slice149 ^= state.slice194;
        state.slice149 = state.slice40 | state.slice149 ;
        state.slice149 ^= state.slice19;
        // slice2 is rebuilt from its own selector value and slice139, ending as (slice34 |
        // ((slice10 & ((slice105 & ~(slice2 ^ slice139)) ^ slice57)) ^ slice77)) ^ slice154.
        // slice134 absorbs that result, and slice2 is then free as scratch.
        state.slice2 ^= state.slice139;
        state.slice2 = state.slice105 & ~state.slice2 ;
        state.slice2 ^= state.slice57;
        state.slice2 = state.slice10 & state.slice2 ;
        state.slice2 ^= state.slice77;
        state.slice2 = state.slice34 | state.slice2 ;
        state.slice2 ^= state.slice154;
        state.slice134 ^= state.slice2;
        // slice136 is narrowed by slice61. slice81 becomes slice23 & ~((slice31 | ((slice61 &
        // ~slice81) ^ slice7)) ^ slice98).
        state.slice136 = state.slice61 & ~state.slice136 ;
        state.slice81 = state.slice61 & ~state.slice81 ;
        state.slice81 ^= state.slice7;
        state.slice81 = state.slice31 | state.slice81 ;
        state.slice81 ^= state.slice98;
        state.slice81 = state.slice23 & ~state.slice81 ;
        state.slice98 = state.slice61 & ~state.slice7 ;
        state.slice2 = state.slice98 & ~state.slice15 ;
        state.slice2 ^= state.slice61;
        state.slice13 ^= state.slice2;
        state.slice13 = state.slice23 & ~state.slice13 ;
        state.slice98 = state.slice15 | state.slice98 ;
        state.slice1 = state.slice61 & state.slice1 ;
        state.slice1 ^= state.slice39;
        state.slice1 = state.slice1 & state.slice15 ;
        state.slice39 = state.slice61 & ~state.slice155 ;
        state.slice39 ^= state.slice7;
        state.slice39 = state.slice15 | state.slice39 ;
        state.slice39 ^= state.slice94;
        state.slice39 = state.slice31 | state.slice39 ;
        state.slice39 ^= state.slice68;
        state.slice81 ^= state.slice39;
        // slice50 absorbs slice81, and slice81 keeps ~slice50. slice50 is read as a mask in the
        // slice4 block before it is overwritten in the slice54 block.
        state.slice50 ^= state.slice81;
        state.slice81 = ~state.slice50;
        state.slice155 ^= state.slice61;
        state.slice98 ^= state.slice155;
        state.slice110 = state.slice61 & ~state.slice110 ;
        state.slice110 ^= state.slice78;
        // slice22 absorbs slice110 and selects in the following group, which produces the values
        // XORed into slice55, slice29, slice112 and slice51.
        state.slice22 ^= state.slice110;
        state.slice187 = state.slice22 & ~state.slice187 ;
        state.slice187 ^= state.slice142;
        state.slice90 = state.slice22 & ~state.slice90 ;
        state.slice90 ^= state.slice92;
        state.slice90 = state.slice30 & state.slice90 ;
        state.slice48 = state.slice22 & state.slice48 ;
        state.slice48 ^= state.slice126;
        state.slice90 ^= state.slice48;
        state.slice55 ^= state.slice90;
        state.slice55 = ~state.slice55;
        // slice125 and slice85 are selected by slice22 from values built in the slice132 group. At
        // this point slice85 still equals slice64 & ~slice49 as computed there.
        state.slice125 = state.slice22 & state.slice125 ;
        state.slice125 ^= state.slice119;
        state.slice85 = state.slice22 & state.slice85 ;
        state.slice85 ^= state.slice43;
        state.slice85 = state.slice30 & ~state.slice85 ;
        state.slice85 ^= state.slice187;
        state.slice29 ^= state.slice85;
        state.slice163 = state.slice22 & ~state.slice163 ;
        state.slice163 ^= state.slice180;
        state.slice74 = state.slice22 & ~state.slice74 ;
        state.slice74 ^= state.slice60;
        state.slice74 = state.slice74 & state.slice30 ;
        state.slice74 ^= state.slice163;
        state.slice112 ^= state.slice74;
        state.slice138 = state.slice22 & state.slice138 ;
        state.slice138 ^= state.slice131;
        state.slice138 = state.slice30 & ~state.slice138 ;
        state.slice138 ^= state.slice125;
        state.slice51 ^= state.slice138;
        state.slice51 = ~state.slice51;
        state.slice102 = state.slice61 & state.slice102 ;
        state.slice102 ^= state.slice27;
        // slice4 absorbs slice102 and selects in the following group, which produces the updates
        // for slice7, slice161, slice47 and slice21.
        state.slice4 ^= state.slice102;
        state.slice156 = state.slice4 & ~state.slice156 ;
        state.slice156 ^= state.slice72;
        state.slice17 = state.slice4 & state.slice17 ;
        state.slice17 ^= state.slice42;
        state.slice17 = state.slice50 | state.slice17 ;
        state.slice114 = state.slice4 & ~state.slice114 ;
        state.slice114 ^= state.slice146;
        state.slice114 = state.slice114 & ~state.slice50 ;
        state.slice144 = state.slice4 & ~state.slice144 ;
        state.slice144 ^= state.slice177;
        state.slice17 ^= state.slice144;
        state.slice7 ^= state.slice17;
        state.slice7 = ~state.slice7;
        state.slice99 = state.slice4 & ~state.slice99 ;
        state.slice99 ^= state.slice33;
        state.slice141 = state.slice4 & state.slice141 ;
        state.slice141 ^= state.slice165;
        state.slice141 = state.slice50 | state.slice141 ;
        state.slice141 ^= state.slice156;
        state.slice161 ^= state.slice141;
        state.slice161 = ~state.slice161;
        state.slice181 = state.slice4 & ~state.slice181 ;
        state.slice181 ^= state.slice0;
        state.slice114 ^= state.slice181;
        state.slice47 ^= state.slice114;
        state.slice183 = state.slice4 & state.slice183 ;
        state.slice183 ^= state.slice166;
        state.slice183 = state.slice50 | state.slice183 ;
        state.slice183 ^= state.slice99;
        state.slice21 ^= state.slice183;
        // (slice61 & ~slice100) ^ slice100 equals slice61 | slice100. slice61=0 and slice100=1
        // give 0 ^ 1 = 1, and slice61=1 and slice100=0 give 1.
        state.slice183 = state.slice61 & ~state.slice100 ;
        state.slice183 ^= state.slice100;
        state.slice176 ^= state.slice183;
        state.slice176 = state.slice176 & ~state.slice31 ;
        state.slice176 ^= state.slice73;
        state.slice176 = state.slice23 & ~state.slice176 ;
        state.slice1 ^= state.slice183;
        state.slice1 = state.slice31 | state.slice1 ;
        state.slice1 ^= state.slice113;
        state.slice176 ^= state.slice1;
        // slice54 absorbs slice176 and selects in the next group against slice30, slice44,
        // slice76, slice179 and slice164. slice44 is read there under its old value, then
        // rewritten several times, and ends as ~slice54.
        state.slice54 ^= state.slice176;
        state.slice176 = state.slice44 ^ state.slice54;
        state.slice1 = state.slice54 | state.slice18 ;
        state.slice1 ^= state.slice58;
        state.slice1 = state.slice179 | state.slice1 ;
        state.slice113 = state.slice54 | state.slice30 ;
        state.slice113 ^= state.slice58;
        state.slice38 ^= state.slice113;
        state.slice113 = state.slice76 & ~state.slice54 ;
        state.slice173 ^= state.slice113;
        state.slice173 = state.slice164 | state.slice173 ;
        state.slice73 = state.slice54 | state.slice76 ;
        state.slice73 ^= state.slice30;
        state.slice100 = state.slice58 & ~state.slice54 ;
        state.slice18 = state.slice54 | state.slice18 ;
        state.slice18 ^= state.slice44;
        state.slice99 = state.slice179 | state.slice18 ;
        state.slice157 ^= state.slice18;
        state.slice157 = state.slice164 | state.slice157 ;
        state.slice50 = state.slice153 & ~state.slice54 ;
        state.slice50 = state.slice50 & ~state.slice179 ;
        state.slice50 = state.slice164 | state.slice50 ;
        state.slice166 = state.slice54 | state.slice30 ;
        state.slice166 ^= state.slice96;
        state.slice96 = state.slice76 & ~state.slice54 ;
        state.slice96 ^= state.slice76;
        state.slice96 = state.slice179 | state.slice96 ;
        state.slice114 = state.slice30 & ~state.slice54 ;
        state.slice96 ^= state.slice114;
        state.slice114 = state.slice54 | state.slice30 ;
        state.slice114 ^= state.slice30;
        state.slice114 = state.slice114 & ~state.slice179 ;
        state.slice114 ^= state.slice100;
        state.slice100 = state.slice109 & ~state.slice54 ;
        state.slice100 ^= state.slice109;
        state.slice181 = state.slice179 | state.slice100 ;
        state.slice181 ^= state.slice176;
        state.slice176 = state.slice44 & ~state.slice54 ;
        state.slice176 ^= state.slice30;
        state.slice1 ^= state.slice176;
        state.slice50 ^= state.slice1;
        state.slice176 = state.slice179 & state.slice176 ;
        state.slice176 ^= state.slice113;
        state.slice157 ^= state.slice176;
        state.slice157 = state.slice157 & ~state.slice49 ;
        state.slice44 = state.slice54 | state.slice44 ;
        state.slice44 ^= state.slice76;
        state.slice99 ^= state.slice44;
        state.slice44 = state.slice54 | state.slice76 ;
        state.slice44 = state.slice44 & ~state.slice179 ;
        state.slice44 ^= state.slice18;
        state.slice44 = state.slice164 | state.slice44 ;
        state.slice44 ^= state.slice114;
        state.slice157 ^= state.slice44;
        state.slice157 ^= state.slice61;
        state.slice157 = ~state.slice157;
        state.slice44 = ~state.slice54;
        state.slice114 = state.slice76 & ~state.slice54 ;
        state.slice114 ^= state.slice153;
        state.slice153 = state.slice179 | state.slice114 ;
        state.slice153 ^= state.slice100;
        state.slice153 = state.slice153 & ~state.slice164 ;
        state.slice153 ^= state.slice38;
        state.slice114 = state.slice114 & ~state.slice179 ;
        state.slice114 ^= state.slice166;
        state.slice114 = state.slice114 & ~state.slice164 ;
        state.slice114 ^= state.slice181;
        state.slice181 = state.slice109 & ~state.slice54 ;
        state.slice181 ^= state.slice58;
        state.slice162 ^= state.slice181;
        state.slice162 = state.slice164 | state.slice162 ;
        state.slice162 ^= state.slice96;
        state.slice162 = state.slice49 | state.slice162 ;
        state.slice162 ^= state.slice153;
        // slice9 absorbs slice162, closing this group's contribution. slice121 and slice129 are
        // updated the same way in the statements that follow.
        state.slice9 ^= state.slice162;
        state.slice179 = state.slice181 & ~state.slice179 ;
        state.slice179 ^= state.slice73;
        state.slice173 ^= state.slice179;
        state.slice173 = state.slice173 & ~state.slice49 ;
        state.slice173 ^= state.slice114;
        state.slice121 ^= state.slice173;
        state.slice76 = state.slice54 | state.slice76 ;
        state.slice76 ^= state.slice109;
        state.slice123 ^= state.slice76;
        state.slice123 = state.slice123 & ~state.slice164 ;
        state.slice123 ^= state.slice99;
        state.slice123 = state.slice49 | state.slice123 ;
        state.slice123 ^= state.slice50;
        state.slice129 ^= state.slice123;
        state.slice129 = ~state.slice129;
        // slice183 still holds slice61 | slice100. It is widened with slice15 and masked by
        // ~slice31 before feeding slice13 and then slice32.
        state.slice183 = state.slice15 | state.slice183 ;
        state.slice183 = state.slice183 & ~state.slice31 ;
        state.slice183 ^= state.slice98;
        state.slice13 ^= state.slice183;
        // slice32 absorbs slice13 and selects the final updates of slice37, slice89, slice83,
        // slice137, slice41, slice67, slice84 and slice101.
        state.slice32 ^= state.slice13;
        state.slice193 = state.slice32 | state.slice193 ;
        state.slice193 ^= state.slice149;
        state.slice37 ^= state.slice193;
        state.slice137 = state.slice32 & ~state.slice137 ;
        state.slice137 ^= state.slice6;
        state.slice137 = state.slice164 & ~state.slice137 ;
        state.slice152 = state.slice32 & state.slice152 ;
        state.slice152 ^= state.slice79;
        state.slice152 = state.slice152 & ~state.slice164 ;
        state.slice159 = state.slice32 & state.slice159 ;
        state.slice159 = state.slice164 | state.slice159 ;
        state.slice103 = state.slice103 | state.slice32;
        state.slice103 ^= state.slice169;
        state.slice89 ^= state.slice103;
        state.slice86 = state.slice32 & ~state.slice86 ;
        state.slice86 ^= state.slice3;
        state.slice152 ^= state.slice86;
        state.slice83 ^= state.slice152;
        state.slice83 = ~state.slice83;
        state.slice137 ^= state.slice86;
        state.slice137 ^= state.slice31;
        state.slice137 = ~state.slice137;
        state.slice59 = state.slice32 & state.slice59 ;
        state.slice59 ^= state.slice185;
        state.slice159 ^= state.slice59;
        state.slice41 ^= state.slice159;
        state.slice62 = state.slice62 & ~state.slice32 ;
        state.slice62 ^= state.slice189;
        state.slice67 ^= state.slice62;
        state.slice16 = state.slice32 & ~state.slice16 ;
        state.slice16 ^= state.slice128;
        // slice164 is finally rebuilt as slice16 & ~slice164 after its last read as the long-lived
        // value. It is then merged with slice151 and XORed into slice84.
        state.slice164 = state.slice16 & ~state.slice164 ;
        state.slice151 = state.slice32 & ~state.slice151 ;
        state.slice151 ^= state.slice80;
        state.slice164 ^= state.slice151;
        state.slice84 ^= state.slice164;
        state.slice101 = state.slice101 & ~state.slice32 ;
        state.slice101 ^= state.slice71;
        state.slice101 ^= state.slice15;
        state.slice101 = ~state.slice101;
        // slice171 and slice186 are rebuilt from slice61 & slice171. slice186, slice31 and
        // slice171 then chain into slice91, which slice140 absorbs.
        state.slice171 = state.slice61 & state.slice171 ;
        state.slice171 ^= state.slice186;
        state.slice186 = state.slice171 & ~state.slice15 ;
        state.slice186 ^= state.slice136;
        state.slice31 = state.slice186 & ~state.slice31 ;
        state.slice171 = state.slice15 | state.slice171 ;
        state.slice171 ^= state.slice46;
        state.slice31 ^= state.slice171;
        state.slice91 ^= state.slice31;
        // slice140 absorbs slice91 and selects in the final group against slice108, slice93,
        // slice122, slice20, slice12 and slice158.
        state.slice140 ^= state.slice91;
        state.slice91 = state.slice108 & ~state.slice140 ;
        state.slice95 = state.slice95 & ~state.slice140 ;
        state.slice95 ^= state.slice20;
        state.slice95 = state.slice95 & state.slice122 ;
        state.slice31 = state.slice93 & state.slice140 ;
        state.slice171 = state.slice31 & ~state.slice122 ;
        state.slice171 = state.slice108 & state.slice171 ;
        state.slice171 = state.slice132 & ~state.slice171 ;
        state.slice46 = state.slice28 & ~state.slice140 ;
        state.slice46 ^= state.slice20;
        // slice15 first holds slice122 | slice140 so that slice186 can take slice15 & ~slice108.
        // slice15 is then widened to slice122 | slice140 | slice108. slice158 is set to slice122 |
        // slice140 again at the end.
        state.slice15 = state.slice122 | state.slice140 ;
        state.slice186 = state.slice15 & ~state.slice108 ;
        state.slice15 = state.slice15 | state.slice108 ;
        state.slice136 = state.slice20 & ~state.slice140 ;
        state.slice136 ^= state.slice69;
        state.slice136 = state.slice122 & ~state.slice136 ;
        state.slice61 = state.slice12 & ~state.slice140 ;
        state.slice61 = state.slice20 ^ state.slice61;
        state.slice61 = state.slice122 | state.slice61 ;
        state.slice61 ^= state.slice158;
        state.slice61 = state.slice4 & ~state.slice61 ;
        state.slice71 = state.slice140 | state.slice20 ;
        state.slice71 ^= state.slice158;
        state.slice164 = state.slice71 & ~state.slice122 ;
        state.slice164 ^= state.slice46;
        state.slice95 ^= state.slice71;
        state.slice61 ^= state.slice95;
        state.slice95 = state.slice93 & ~state.slice140 ;
        state.slice71 = state.slice95 & ~state.slice122 ;
        state.slice71 ^= state.slice31;
        state.slice91 ^= state.slice71;
        state.slice71 = state.slice108 & state.slice95 ;
        state.slice46 = state.slice95 & ~state.slice122 ;
        state.slice184 ^= state.slice46;
        state.slice184 = state.slice132 & state.slice184 ;
        state.slice184 ^= state.slice186;
        state.slice184 = state.slice184 & ~state.slice64 ;
        // slice95 = slice93 & ~slice140 is XORed with slice122 and slice108 only after slice71,
        // slice46 and slice184 have read it.
        state.slice95 ^= state.slice122;
        state.slice95 = state.slice95 ^ state.slice108;
        state.slice186 = state.slice140 | state.slice158 ;
        state.slice186 ^= state.slice20;
        state.slice46 = state.slice140 | state.slice20 ;
        state.slice46 ^= state.slice36;
        state.slice46 = state.slice46 & ~state.slice122 ;
        state.slice151 = state.slice140 | state.slice12 ;
        state.slice151 ^= state.slice20;
        state.slice151 = state.slice122 & ~state.slice151 ;
        state.slice151 ^= state.slice158;
        state.slice151 = state.slice4 & state.slice151 ;
        state.slice80 = state.slice140 & ~state.slice122 ;
        state.slice80 ^= state.slice31;
        state.slice36 = state.slice36 & ~state.slice140 ;
        state.slice36 = state.slice122 | state.slice36 ;
        state.slice36 ^= state.slice186;
        state.slice151 ^= state.slice36;
        state.slice158 = state.slice140 | state.slice158 ;
        state.slice158 ^= state.slice12;
        state.slice46 ^= state.slice158;
        state.slice46 = state.slice4 & state.slice46 ;
        state.slice46 ^= state.slice164;
        // slice164 = (slice46 & slice124) ^ slice61 and slice46 = (slice124 | slice46) ^ slice61
        // are both taken from the same slice46, so slice46 must not change between them. slice11
        // and slice97 absorb the two results.
        state.slice164 = state.slice46 & state.slice124 ;
        state.slice164 ^= state.slice61;
        state.slice11 ^= state.slice164;
        state.slice46 = state.slice124 | state.slice46 ;
        state.slice46 ^= state.slice61;
        state.slice97 ^= state.slice46;
        state.slice136 ^= state.slice158;
        state.slice136 = state.slice4 & ~state.slice136 ;
        state.slice158 = state.slice122 | state.slice140 ;
        // slice46 is left as the complement of slice140.
        state.slice46 = ~state.slice140;
    }
}
