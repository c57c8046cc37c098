/*
 * Applies a fixed network of bitwise AND, OR, XOR and AND-NOT steps to integer words held in a
 * CipherState and changes them in place. Every operator works bit by bit, so each bit position of
 * the words runs the same network independently of the others. The constructor keeps the
 * CipherState reference, and apply, reached through the BlockTransform interface, reads and writes
 * only that object's fields, so its result depends entirely on what the state holds before the
 * call. Many fields serve as reused scratch words, while others are updated by XORing a computed
 * value into their old contents, so statement order is part of the function.
 */
package unnamed;

/**
 * Bitsliced boolean step over the words held in a shared {@link CipherState}.
 */
final class BitsliceRound implements BlockTransform {
    /** Shared state whose words are updated in place. */
    private CipherState state;
    
    /**
     * Keeps the reference, not a copy. Every word that apply changes is therefore seen by any
     * other code holding the same CipherState, and values left there by earlier calls feed the
     * next call. A null argument is stored as is, and apply then throws NullPointerException on
     * its first field access.
     */
    BitsliceRound(CipherState state) {
        this.state = state;
    }

    /**
     * Runs the fixed sequence of AND, OR, XOR and AND-NOT operations on the
     * state words. The array arguments are not read.
     */
    @Override
    public final void apply(byte[] key, byte[] block) {
        // These first three steps read the incoming slice81, slice83 and slice140, so they must
        // run before those words are overwritten a few statements below. Together they give
        // slice83 = slice140 XOR (slice164 AND NOT (slice81 XOR slice83)). For one bit with
        // slice81=1, slice83=0, slice164=0 and slice140=1, the inner XOR is 1, the AND NOT gives
        // 0, and the result is 1.
        state.slice83 = state.slice81 ^ state.slice83;
        state.slice83 = state.slice164 & ~state.slice83;
        state.slice83 = state.slice140 ^ state.slice83;
        // slice31 takes in the chain result by XOR. Every later read of slice31 in this method
        // sees this updated word, not the incoming one.
        state.slice31 = state.slice83 ^ state.slice31;
        // The slice83 set here (slice15 OR the updated slice31) is not written again until a
        // slice23 term is XORed into it much further down. Reusing slice83 as scratch anywhere in
        // between would change that later result.
        state.slice83 = state.slice15 | state.slice31;
        state.slice140 = state.slice63 | state.slice31;
        // slice81 holds slice31 AND slice63 from here until it is reassigned as slice31 AND
        // slice15 below. The slice18 product and the slice140 pair both depend on reading it
        // inside that window.
        state.slice81 = state.slice31 & state.slice63;
        state.slice18 = state.slice39 & state.slice81;
        state.slice155 = state.slice63 ^ state.slice31;
        // slice39 AND NOT slice155 is computed here and again for slice160. Only this copy is
        // XORed with slice63 OR slice31 (held in slice140) to form slice153.
        state.slice153 = state.slice39 & ~state.slice155;
        state.slice153 = state.slice140 ^ state.slice153;
        // slice155 XOR (slice39 AND slice155) leaves slice155 AND NOT slice39. With slice155=1010
        // and slice39=1100, the AND is 1000 and the XOR gives 0010.
        state.slice48 = state.slice39 & state.slice155;
        state.slice48 = state.slice155 ^ state.slice48;
        state.slice160 = state.slice39 & ~state.slice155;
        state.slice95 = state.slice155 ^ state.slice39;
        state.slice58 = state.slice39 & ~state.slice31;
        state.slice178 = state.slice39 & state.slice31;
        state.slice178 = state.slice140 ^ state.slice178;
        // slice81 still holds slice31 AND slice63 at this point, so this pair yields (slice31 AND
        // slice63) XOR (slice39 AND slice31). The next statement overwrites slice81, so the pair
        // has to stay before it.
        state.slice140 = state.slice39 & state.slice31;
        state.slice140 = state.slice81 ^ state.slice140;
        state.slice81 = state.slice31 & state.slice15;
        state.slice179 = state.slice63 & ~state.slice31;
        state.slice180 = state.slice39 & ~state.slice179;
        // slice179 is slice63 AND NOT slice31, so ORing slice31 back in gives slice63 OR slice31.
        // For slice63=1100 and slice31=1010, slice179 is 0100 and the OR is 1110.
        state.slice181 = state.slice179 | state.slice31;
        state.slice182 = state.slice39 & state.slice181;
        state.slice182 = state.slice179 ^ state.slice182;
        // slice147 is not overwritten but XOR-updated, so its prior content is carried into the
        // result. The same holds for slice85 a few statements on.
        state.slice147 = state.slice181 ^ state.slice147;
        state.slice181 = state.slice39 & state.slice181;
        state.slice181 = state.slice155 ^ state.slice181;
        // At this point the value equals slice180, because both are slice39 AND NOT the same
        // slice179. slice180 is XORed with another term just below, after which the two differ.
        state.slice179 = state.slice39 & ~state.slice179;
        state.slice155 = state.slice39 & state.slice31;
        state.slice155 = state.slice63 ^ state.slice155;
        state.slice183 = state.slice39 & ~state.slice31;
        state.slice184 = state.slice31 & ~state.slice63;
        // slice31 AND NOT (slice31 AND NOT slice63) reduces to slice31 AND slice63. With
        // slice31=1010 and slice63=0110, slice184 is 1000, its complement is 0111, and the AND
        // gives 0010.
        state.slice185 = state.slice31 & ~state.slice184;
        state.slice180 = state.slice185 ^ state.slice180;
        // slice85 absorbs slice31 AND slice63 here. It is later replaced by slice47 AND NOT this
        // value, and is then XORed with a slice55 term.
        state.slice85 = state.slice185 ^ state.slice85;
        state.slice185 = state.slice39 & ~state.slice184;
        state.slice185 = state.slice184 ^ state.slice185;
        state.slice183 = state.slice184 ^ state.slice183;
        state.slice186 = state.slice39 & ~state.slice184;
        state.slice186 = state.slice31 ^ state.slice186;
        state.slice187 = state.slice184 ^ state.slice39;
        // The following chains work on words not built from slice31. slice145 is XOR-updated with
        // slice24 first, because the slice188, slice120 and slice25 steps all read the new
        // slice145.
        state.slice145 = state.slice24 ^ state.slice145;
        state.slice188 = state.slice145 & state.slice149;
        state.slice188 = state.slice62 ^ state.slice188;
        state.slice188 = state.slice40 & ~state.slice188;
        state.slice188 = state.slice170 ^ state.slice188;
        // slice107 is folded in by XOR, and the updated slice107 immediately feeds slice37.
        // Swapping these two statements would change slice37.
        state.slice107 = state.slice188 ^ state.slice107;
        state.slice37 = state.slice107 ^ state.slice37;
        state.slice120 = state.slice145 ^ state.slice120;
        state.slice120 = state.slice40 & ~state.slice120;
        state.slice120 = state.slice77 ^ state.slice120;
        // The AND NOT clears every bit position where slice32 is set before the term is combined
        // with the new slice103. slice32 itself is read here before its own XOR update further on.
        state.slice120 = state.slice120 & ~state.slice32;
        state.slice25 = state.slice145 ^ state.slice25;
        state.slice103 = state.slice25 ^ state.slice103;
        state.slice120 = state.slice103 ^ state.slice120;
        state.slice89 = state.slice120 ^ state.slice89;
        // Clears in slice0 every bit that is set in slice129, reading slice129 before its XOR
        // update further down. The slice169, slice19 and slice71 chains read this slice0, and
        // slice0 is not reassigned until it becomes scratch in the slice44 section.
        state.slice0 = state.slice0 & ~state.slice129;
        state.slice169 = state.slice0 ^ state.slice169;
        state.slice109 = state.slice169 ^ state.slice109;
        state.slice109 = state.slice75 & ~state.slice109;
        state.slice109 = state.slice16 ^ state.slice109;
        // slice42 is XOR-updated. The statements after it repeatedly AND or AND NOT the new
        // slice42 with other words, gate the results by slice26, and OR in slice124, which forces
        // a 1 in every bit where slice124 is set.
        state.slice42 = state.slice109 ^ state.slice42;
        // slice109 is reused as scratch right after its old value was folded into slice42.
        state.slice109 = state.slice152 ^ state.slice42;
        state.slice80 = state.slice42 & ~state.slice80;
        state.slice141 = state.slice42 & state.slice141;
        state.slice141 = state.slice151 ^ state.slice141;
        state.slice141 = state.slice26 & ~state.slice141;
        state.slice151 = state.slice42 & ~state.slice34;
        state.slice151 = state.slice13 ^ state.slice151;
        state.slice151 = state.slice26 & state.slice151;
        state.slice13 = state.slice42 & state.slice50;
        state.slice13 = state.slice59 ^ state.slice13;
        state.slice144 = state.slice42 & state.slice144;
        state.slice144 = state.slice26 & state.slice144;
        state.slice144 = state.slice80 ^ state.slice144;
        // This OR reads slice124 before slice124's XOR update later in the method. Moving that
        // update earlier would change this result and the similar ORs that follow.
        state.slice144 = state.slice124 | state.slice144;
        state.slice78 = state.slice42 & state.slice78;
        state.slice78 = state.slice138 ^ state.slice78;
        state.slice27 = state.slice42 & state.slice27;
        state.slice27 = state.slice26 & ~state.slice27;
        state.slice165 = state.slice42 & ~state.slice165;
        state.slice165 = state.slice152 ^ state.slice165;
        state.slice165 = state.slice26 & ~state.slice165;
        state.slice165 = state.slice78 ^ state.slice165;
        state.slice165 = state.slice124 | state.slice165;
        state.slice52 = state.slice42 & ~state.slice52;
        state.slice52 = state.slice137 ^ state.slice52;
        state.slice141 = state.slice52 ^ state.slice141;
        state.slice165 = state.slice141 ^ state.slice165;
        state.slice7 = state.slice165 ^ state.slice7;
        // slice81 holds slice31 AND slice15 here, so the result is slice7 AND NOT (slice31 AND
        // slice15). That value stays in slice81 until it is XORed with slice83 in the slice23
        // section.
        state.slice81 = state.slice7 & ~state.slice81;
        state.slice165 = state.slice7 & ~state.slice37;
        state.slice141 = state.slice37 | state.slice7;
        // (slice37 OR slice7) AND NOT slice37 equals slice7 AND NOT slice37, the same value just
        // stored in slice165. With slice7=1100 and slice37=1010, the OR is 1110 and removing
        // slice37 leaves 0100.
        state.slice52 = state.slice141 & ~state.slice37;
        state.slice137 = state.slice7 & state.slice37;
        state.slice78 = state.slice37 & ~state.slice7;
        state.slice79 = state.slice42 & state.slice79;
        state.slice79 = state.slice106 ^ state.slice79;
        state.slice151 = state.slice79 ^ state.slice151;
        state.slice151 = state.slice124 | state.slice151;
        state.slice110 = state.slice42 & ~state.slice110;
        state.slice110 = state.slice116 ^ state.slice110;
        state.slice110 = state.slice26 & state.slice110;
        state.slice110 = state.slice13 ^ state.slice110;
        state.slice151 = state.slice110 ^ state.slice151;
        state.slice47 = state.slice151 ^ state.slice47;
        // slice85 last received slice31 AND slice63 by XOR near the top. Here it is replaced by
        // slice47 AND NOT that value.
        state.slice85 = state.slice47 & ~state.slice85;
        state.slice166 = state.slice42 & state.slice166;
        state.slice166 = state.slice35 ^ state.slice166;
        state.slice166 = state.slice26 & state.slice166;
        state.slice166 = state.slice109 ^ state.slice166;
        state.slice142 = state.slice42 & ~state.slice142;
        state.slice142 = state.slice118 ^ state.slice142;
        state.slice73 = state.slice42 & ~state.slice73;
        state.slice73 = state.slice69 ^ state.slice73;
        state.slice73 = state.slice26 & ~state.slice73;
        state.slice73 = state.slice142 ^ state.slice73;
        state.slice73 = state.slice73 & ~state.slice124;
        state.slice73 = state.slice166 ^ state.slice73;
        state.slice161 = state.slice73 ^ state.slice161;
        // slice73 becomes scratch right after its value went into slice161. This OR with slice134
        // stays in slice73 until slice14 is formed much later.
        state.slice73 = state.slice161 | state.slice134;
        state.slice3 = state.slice3 & ~state.slice42;
        // slice138 is read here, and earlier by the slice78 step, while it still has its incoming
        // value. It is overwritten as scratch once slice38 has been updated.
        state.slice3 = state.slice138 ^ state.slice3;
        state.slice27 = state.slice3 ^ state.slice27;
        state.slice144 = state.slice27 ^ state.slice144;
        state.slice21 = state.slice144 ^ state.slice21;
        // First computes slice19 AND NOT slice0, using the slice0 from the start of the method.
        // Next it takes slice117 AND NOT that term, reading slice117 before its own update, and
        // then XORs with slice131. The result reaches slice38 through slice128.
        state.slice19 = state.slice19 & ~state.slice0;
        state.slice19 = state.slice117 & ~state.slice19;
        state.slice19 = state.slice131 ^ state.slice19;
        state.slice128 = state.slice19 ^ state.slice128;
        // slice38 is XOR-updated. Nearly every statement up to the slice9 update uses this new
        // slice38 together with the masks slice54, slice76, slice46, slice132 and slice56, where
        // AND NOT clears a lane and OR sets it.
        state.slice38 = state.slice128 ^ state.slice38;
        state.slice128 = state.slice38 & ~state.slice66;
        state.slice128 = state.slice43 ^ state.slice128;
        // Both derived words come from the same slice128, so the AND NOT with slice54 must be
        // taken before slice128 is replaced by slice54 OR slice128.
        state.slice19 = state.slice128 & ~state.slice54;
        state.slice128 = state.slice54 | state.slice128;
        // slice131 was read with its incoming value in the slice19 chain above. From here it holds
        // slice157 XOR slice38.
        state.slice131 = state.slice157 ^ state.slice38;
        state.slice144 = state.slice131 & ~state.slice54;
        state.slice111 = state.slice131 ^ state.slice111;
        state.slice27 = state.slice125 ^ state.slice38;
        state.slice27 = state.slice27 & ~state.slice54;
        state.slice3 = state.slice38 & state.slice164;
        state.slice3 = state.slice43 ^ state.slice3;
        state.slice88 = state.slice88 | state.slice38;
        state.slice88 = state.slice17 ^ state.slice88;
        state.slice143 = state.slice38 | state.slice143;
        state.slice143 = state.slice104 ^ state.slice143;
        state.slice143 = state.slice132 | state.slice143;
        // Reads slice57 with its incoming value; slice57 is rewritten in place further on. The XOR
        // is folded into slice100 before slice104 is reused.
        state.slice104 = state.slice57 ^ state.slice38;
        state.slice100 = state.slice104 ^ state.slice100;
        state.slice104 = state.slice38 & ~state.slice164;
        state.slice104 = state.slice157 ^ state.slice104;
        state.slice90 = state.slice90 | state.slice38;
        state.slice90 = state.slice96 ^ state.slice90;
        // Reads slice68 while it still holds its incoming value. slice68 becomes scratch later in
        // this section.
        state.slice17 = state.slice68 | state.slice38;
        state.slice17 = state.slice132 | state.slice17;
        // slice138 is now reused as scratch holding slice38 AND slice43, so its incoming value is
        // no longer available to later steps.
        state.slice138 = state.slice38 & state.slice43;
        state.slice166 = state.slice138 & ~state.slice54;
        state.slice142 = state.slice38 & state.slice30;
        state.slice142 = state.slice30 ^ state.slice142;
        state.slice144 = state.slice142 ^ state.slice144;
        state.slice142 = state.slice38 & ~state.slice91;
        state.slice142 = state.slice43 ^ state.slice142;
        state.slice19 = state.slice142 ^ state.slice19;
        state.slice19 = state.slice76 | state.slice19;
        state.slice146 = state.slice38 & state.slice146;
        state.slice146 = state.slice126 ^ state.slice146;
        // slice133 is read here with its incoming value. It is updated in place only later, just
        // before slice55.
        state.slice142 = state.slice133 & ~state.slice38;
        state.slice142 = state.slice92 ^ state.slice142;
        state.slice142 = state.slice142 & ~state.slice132;
        state.slice142 = state.slice113 ^ state.slice142;
        state.slice142 = state.slice56 & ~state.slice142;
        state.slice142 = state.slice100 ^ state.slice142;
        // slice112 is XOR-updated with the finished slice142 chain. Later, in the slice117 and
        // slice115 sections, slice112 gates whole terms by AND, AND NOT or OR.
        state.slice112 = state.slice142 ^ state.slice112;
        state.slice142 = state.slice38 & state.slice30;
        state.slice142 = state.slice142 & ~state.slice54;
        state.slice100 = state.slice38 & ~state.slice30;
        state.slice100 = state.slice43 ^ state.slice100;
        state.slice100 = state.slice100 & ~state.slice54;
        state.slice100 = state.slice104 ^ state.slice100;
        state.slice100 = state.slice100 & ~state.slice76;
        state.slice100 = state.slice3 ^ state.slice100;
        // ORing with slice46 sets every lane where slice46 is 1, whatever the chain gave. The
        // slice27 and slice91 chains end the same way, while the slice57 chain uses AND NOT
        // slice46 to clear those lanes.
        state.slice100 = state.slice46 | state.slice100;
        state.slice3 = state.slice38 & state.slice126;
        state.slice17 = state.slice3 ^ state.slice17;
        state.slice17 = state.slice56 & state.slice17;
        state.slice3 = state.slice38 & ~state.slice164;
        state.slice3 = state.slice139 ^ state.slice3;
        state.slice104 = state.slice54 | state.slice3;
        state.slice142 = state.slice3 ^ state.slice142;
        // slice150 is combined with slice38 by OR in place, then XORed with slice87, cleared where
        // slice132 is set, and XORed with the slice88 term built above.
        state.slice150 = state.slice150 | state.slice38;
        state.slice150 = state.slice87 ^ state.slice150;
        state.slice150 = state.slice150 & ~state.slice132;
        state.slice150 = state.slice88 ^ state.slice150;
        state.slice88 = state.slice38 & state.slice164;
        state.slice88 = state.slice139 ^ state.slice88;
        state.slice27 = state.slice88 ^ state.slice27;
        state.slice27 = state.slice76 | state.slice27;
        state.slice27 = state.slice144 ^ state.slice27;
        state.slice27 = state.slice27 | state.slice46;
        state.slice144 = state.slice38 & state.slice157;
        state.slice144 = state.slice139 ^ state.slice144;
        state.slice65 = state.slice38 & state.slice65;
        state.slice65 = state.slice70 ^ state.slice65;
        state.slice143 = state.slice65 ^ state.slice143;
        state.slice65 = state.slice38 & ~state.slice139;
        state.slice65 = state.slice157 ^ state.slice65;
        state.slice148 = state.slice65 ^ state.slice148;
        state.slice166 = state.slice65 ^ state.slice166;
        state.slice166 = state.slice166 & ~state.slice76;
        // slice57 is ORed with slice38 in place and then run through XOR, OR and AND steps. The
        // result is folded into slice51 before slice57 is reused.
        state.slice57 = state.slice57 | state.slice38;
        state.slice57 = state.slice70 ^ state.slice57;
        state.slice57 = state.slice132 | state.slice57;
        state.slice57 = state.slice90 ^ state.slice57;
        state.slice57 = state.slice56 & state.slice57;
        state.slice57 = state.slice143 ^ state.slice57;
        state.slice51 = state.slice57 ^ state.slice51;
        state.slice57 = state.slice38 & state.slice30;
        state.slice57 = state.slice91 ^ state.slice57;
        // slice57 holds (slice38 AND slice30) XOR slice91 at this point, and slice91 is rebuilt
        // from it. After this, the old slice91 is only present inside slice57.
        state.slice91 = state.slice54 & ~state.slice57;
        state.slice91 = state.slice65 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice76;
        state.slice91 = state.slice142 ^ state.slice91;
        state.slice91 = state.slice46 | state.slice91;
        state.slice57 = state.slice54 | state.slice57;
        state.slice57 = state.slice138 ^ state.slice57;
        state.slice57 = state.slice76 | state.slice57;
        state.slice57 = state.slice148 ^ state.slice57;
        state.slice57 = state.slice57 & ~state.slice46;
        state.slice148 = state.slice38 & ~state.slice66;
        state.slice148 = state.slice54 | state.slice148;
        state.slice148 = state.slice144 ^ state.slice148;
        state.slice19 = state.slice148 ^ state.slice19;
        state.slice100 = state.slice19 ^ state.slice100;
        // slice9 is XOR-updated with the combined result. The statements that follow form products
        // of the new slice9 with slice134 and slice63.
        state.slice9 = state.slice100 ^ state.slice9;
        state.slice100 = state.slice9 ^ state.slice134;
        state.slice19 = state.slice100 & ~state.slice63;
        // slice148 and slice138 receive the same value here, slice134 AND NOT slice9, and each is
        // then developed separately.
        state.slice148 = state.slice134 & ~state.slice9;
        state.slice144 = state.slice148 & state.slice63;
        state.slice138 = state.slice134 & ~state.slice9;
        state.slice142 = state.slice134 & state.slice9;
        // slice9 XOR (slice134 AND slice9) leaves slice9 AND NOT slice134. For slice9=1100 and
        // slice134=1010, the AND is 1000 and the XOR gives 0100.
        state.slice142 = state.slice9 ^ state.slice142;
        state.slice19 = state.slice142 ^ state.slice19;
        state.slice19 = state.slice89 & ~state.slice19;
        // slice133 is updated in place to slice38 AND NOT slice133, then carried through the
        // slice126, slice132, slice146, slice56 and slice150 steps into slice55.
        state.slice133 = state.slice38 & ~state.slice133;
        state.slice133 = state.slice126 ^ state.slice133;
        state.slice133 = state.slice132 | state.slice133;
        state.slice133 = state.slice146 ^ state.slice133;
        state.slice133 = state.slice56 & ~state.slice133;
        state.slice133 = state.slice150 ^ state.slice133;
        state.slice55 = state.slice133 ^ state.slice55;
        // slice140 still holds (slice31 AND slice63) XOR (slice39 AND slice31) from the start.
        // This section combines such early terms with the new slice55 and gates them by slice47
        // and slice89.
        state.slice140 = state.slice140 & state.slice55;
        state.slice140 = state.slice153 ^ state.slice140;
        state.slice140 = state.slice47 & ~state.slice140;
        state.slice179 = state.slice55 | state.slice179;
        state.slice179 = state.slice153 ^ state.slice179;
        state.slice85 = state.slice179 ^ state.slice85;
        state.slice58 = state.slice58 & ~state.slice55;
        state.slice58 = state.slice147 ^ state.slice58;
        state.slice58 = state.slice47 & state.slice58;
        state.slice179 = state.slice180 & state.slice55;
        state.slice179 = state.slice160 ^ state.slice179;
        state.slice140 = state.slice179 ^ state.slice140;
        state.slice140 = state.slice89 & ~state.slice140;
        state.slice140 = state.slice85 ^ state.slice140;
        // slice86 is XOR-updated here and later acts as a mask on the slice24 products.
        state.slice86 = state.slice140 ^ state.slice86;
        state.slice140 = state.slice55 & state.slice147;
        state.slice140 = state.slice63 ^ state.slice140;
        state.slice187 = state.slice55 & ~state.slice187;
        state.slice187 = state.slice8 ^ state.slice187;
        state.slice187 = state.slice47 & ~state.slice187;
        state.slice184 = state.slice184 & state.slice55;
        state.slice184 = state.slice182 ^ state.slice184;
        state.slice184 = state.slice47 & ~state.slice184;
        state.slice184 = state.slice140 ^ state.slice184;
        state.slice140 = state.slice183 & state.slice55;
        state.slice140 = state.slice185 ^ state.slice140;
        state.slice140 = state.slice47 & state.slice140;
        // slice55 OR slice63 is XORed with slice95, which still holds slice63 XOR slice31 XOR
        // slice39 from the first block.
        state.slice185 = state.slice55 | state.slice63;
        state.slice185 = state.slice95 ^ state.slice185;
        state.slice182 = state.slice55 & ~state.slice95;
        state.slice182 = state.slice155 ^ state.slice182;
        state.slice182 = state.slice47 & state.slice182;
        state.slice182 = state.slice185 ^ state.slice182;
        state.slice186 = state.slice186 & ~state.slice55;
        state.slice186 = state.slice147 ^ state.slice186;
        state.slice180 = state.slice55 & ~state.slice180;
        state.slice180 = state.slice63 ^ state.slice180;
        state.slice187 = state.slice180 ^ state.slice187;
        state.slice187 = state.slice89 & ~state.slice187;
        state.slice187 = state.slice182 ^ state.slice187;
        // slice56 is XORed in while it still has its incoming value, before it is reused as
        // scratch in the slice117 section. The resulting slice187 is kept unchanged until it is
        // paired with slice22.
        state.slice187 = state.slice187 ^ state.slice56;
        state.slice178 = state.slice55 & ~state.slice178;
        state.slice178 = state.slice95 ^ state.slice178;
        state.slice58 = state.slice178 ^ state.slice58;
        state.slice18 = state.slice18 & state.slice55;
        state.slice18 = state.slice48 ^ state.slice18;
        state.slice140 = state.slice18 ^ state.slice140;
        state.slice140 = state.slice89 & ~state.slice140;
        state.slice140 = state.slice184 ^ state.slice140;
        state.slice10 = state.slice140 ^ state.slice10;
        state.slice183 = state.slice183 & state.slice55;
        state.slice183 = state.slice181 ^ state.slice183;
        state.slice183 = state.slice47 & ~state.slice183;
        state.slice183 = state.slice186 ^ state.slice183;
        state.slice183 = state.slice89 & state.slice183;
        state.slice183 = state.slice58 ^ state.slice183;
        // slice124 is XOR-updated only after all the earlier ORs with it have run. The masks in
        // the later slice42 and slice26 products read this new value.
        state.slice124 = state.slice183 ^ state.slice124;
        state.slice96 = state.slice38 & ~state.slice96;
        state.slice96 = state.slice68 ^ state.slice96;
        state.slice96 = state.slice96 & ~state.slice132;
        state.slice68 = state.slice38 & ~state.slice30;
        state.slice68 = state.slice139 ^ state.slice68;
        state.slice68 = state.slice68 & state.slice54;
        state.slice68 = state.slice131 ^ state.slice68;
        state.slice131 = state.slice38 & ~state.slice164;
        state.slice131 = state.slice125 ^ state.slice131;
        state.slice104 = state.slice131 ^ state.slice104;
        state.slice166 = state.slice104 ^ state.slice166;
        state.slice57 = state.slice166 ^ state.slice57;
        // slice129 is XOR-updated. The AND NOT that built slice0 at the start read the older
        // value, while the ANDs in the slice117 section read this one.
        state.slice129 = state.slice57 ^ state.slice129;
        state.slice125 = state.slice38 & state.slice125;
        state.slice125 = state.slice30 ^ state.slice125;
        state.slice125 = state.slice54 | state.slice125;
        state.slice125 = state.slice3 ^ state.slice125;
        state.slice125 = state.slice125 & ~state.slice76;
        state.slice125 = state.slice68 ^ state.slice125;
        state.slice91 = state.slice125 ^ state.slice91;
        // slice121 receives the slice91 chain by XOR, and the new slice121 immediately feeds both
        // slice91 and slice125.
        state.slice121 = state.slice91 ^ state.slice121;
        state.slice91 = state.slice121 | state.slice33;
        state.slice125 = state.slice154 & ~state.slice121;
        state.slice66 = state.slice38 & ~state.slice66;
        state.slice66 = state.slice127 ^ state.slice66;
        state.slice128 = state.slice66 ^ state.slice128;
        state.slice128 = state.slice76 | state.slice128;
        state.slice128 = state.slice111 ^ state.slice128;
        state.slice27 = state.slice128 ^ state.slice27;
        // slice61 is XOR-updated. The following run forms products of slice61 with slice7,
        // slice37, slice31 and slice15, and with the slice7 and slice37 terms built after slice7's
        // update.
        state.slice61 = state.slice27 ^ state.slice61;
        state.slice27 = state.slice61 & ~state.slice7;
        // slice61 AND slice7 is written here and again into slice66, slice48 and slice185. The
        // copies in slice128, slice66 and slice185 are each XORed with another term right after,
        // so they do not stay equal.
        state.slice128 = state.slice61 & state.slice7;
        state.slice128 = state.slice37 ^ state.slice128;
        state.slice111 = state.slice61 & state.slice137;
        state.slice66 = state.slice61 & state.slice7;
        state.slice66 = state.slice141 ^ state.slice66;
        state.slice127 = state.slice31 & ~state.slice61;
        state.slice68 = state.slice61 & ~state.slice15;
        state.slice3 = state.slice61 & state.slice78;
        state.slice3 = state.slice137 ^ state.slice3;
        state.slice57 = state.slice61 & ~state.slice7;
        state.slice57 = state.slice137 ^ state.slice57;
        state.slice166 = state.slice61 & ~state.slice37;
        state.slice166 = state.slice141 ^ state.slice166;
        state.slice104 = state.slice52 ^ state.slice61;
        state.slice131 = state.slice61 | state.slice31;
        // (slice61 OR slice31) AND NOT slice31 equals slice61 AND NOT slice31. With slice61=1010
        // and slice31=0110, the OR is 1110 and clearing slice31 gives 1000.
        state.slice139 = state.slice131 & ~state.slice31;
        state.slice183 = state.slice15 | state.slice131;
        state.slice58 = state.slice131 & ~state.slice15;
        state.slice186 = state.slice61 & state.slice31;
        // slice186 is slice61 AND slice31, so this gives slice31 AND NOT slice61, the same value
        // held in slice127 above.
        state.slice181 = state.slice31 & ~state.slice186;
        state.slice140 = state.slice181 & ~state.slice15;
        state.slice184 = state.slice15 | state.slice181;
        state.slice18 = state.slice141 ^ state.slice61;
        state.slice48 = state.slice61 & state.slice7;
        state.slice178 = state.slice61 ^ state.slice31;
        state.slice95 = state.slice61 & ~state.slice137;
        state.slice95 = state.slice7 ^ state.slice95;
        state.slice52 = state.slice61 & ~state.slice52;
        state.slice52 = state.slice37 ^ state.slice52;
        state.slice182 = state.slice61 & state.slice78;
        state.slice182 = state.slice7 ^ state.slice182;
        state.slice180 = state.slice61 & ~state.slice31;
        state.slice180 = state.slice180 & ~state.slice15;
        state.slice147 = state.slice61 & state.slice165;
        state.slice147 = state.slice137 ^ state.slice147;
        state.slice185 = state.slice61 & state.slice7;
        state.slice185 = state.slice137 ^ state.slice185;
        // slice137 is scratch again here; its slice61 and slice7 products were consumed in the
        // steps just above.
        state.slice137 = state.slice38 & ~state.slice30;
        state.slice137 = state.slice113 ^ state.slice137;
        state.slice96 = state.slice137 ^ state.slice96;
        state.slice17 = state.slice96 ^ state.slice17;
        // slice29 is XOR-updated. The statements after it combine it with the slice61 terms, where
        // AND NOT slice53 clears lanes, OR slice53 sets them, and AND with slice45 gates whole
        // terms.
        state.slice29 = state.slice17 ^ state.slice29;
        state.slice17 = state.slice29 & ~state.slice7;
        state.slice17 = state.slice128 ^ state.slice17;
        state.slice182 = state.slice182 & ~state.slice29;
        state.slice182 = state.slice18 ^ state.slice182;
        state.slice18 = state.slice111 & ~state.slice29;
        state.slice18 = state.slice37 ^ state.slice18;
        state.slice18 = state.slice18 & ~state.slice53;
        state.slice147 = state.slice147 & ~state.slice29;
        state.slice147 = state.slice48 ^ state.slice147;
        state.slice141 = state.slice141 | state.slice29;
        state.slice141 = state.slice66 ^ state.slice141;
        state.slice141 = state.slice141 & ~state.slice53;
        state.slice66 = state.slice185 & ~state.slice29;
        state.slice66 = state.slice78 ^ state.slice66;
        state.slice66 = state.slice66 & ~state.slice53;
        state.slice78 = state.slice165 & ~state.slice29;
        state.slice78 = state.slice185 ^ state.slice78;
        state.slice78 = state.slice78 & ~state.slice53;
        state.slice78 = state.slice147 ^ state.slice78;
        state.slice78 = state.slice45 & ~state.slice78;
        state.slice147 = state.slice29 & ~state.slice7;
        state.slice147 = state.slice165 ^ state.slice147;
        state.slice165 = state.slice3 & ~state.slice29;
        state.slice165 = state.slice52 ^ state.slice165;
        state.slice66 = state.slice165 ^ state.slice66;
        state.slice66 = state.slice45 & ~state.slice66;
        state.slice165 = state.slice21 & ~state.slice29;
        state.slice52 = state.slice29 | state.slice104;
        state.slice52 = state.slice52 & ~state.slice53;
        state.slice166 = state.slice166 | state.slice29;
        state.slice166 = state.slice57 ^ state.slice166;
        state.slice166 = state.slice53 | state.slice166;
        state.slice166 = state.slice17 ^ state.slice166;
        state.slice78 = state.slice166 ^ state.slice78;
        // slice2 is XOR-updated with the finished slice78 combination, and slice78 is then reused
        // as scratch for a new term.
        state.slice2 = state.slice78 ^ state.slice2;
        state.slice78 = state.slice29 & state.slice27;
        state.slice78 = state.slice78 & ~state.slice53;
        state.slice78 = state.slice147 ^ state.slice78;
        state.slice78 = state.slice45 & ~state.slice78;
        state.slice147 = state.slice95 & ~state.slice29;
        state.slice147 = state.slice128 ^ state.slice147;
        state.slice52 = state.slice147 ^ state.slice52;
        state.slice66 = state.slice52 ^ state.slice66;
        state.slice159 = state.slice66 ^ state.slice159;
        state.slice111 = state.slice29 & ~state.slice111;
        state.slice111 = state.slice95 ^ state.slice111;
        state.slice18 = state.slice111 ^ state.slice18;
        state.slice104 = state.slice29 & ~state.slice104;
        state.slice104 = state.slice128 ^ state.slice104;
        state.slice141 = state.slice104 ^ state.slice141;
        state.slice141 = state.slice45 & ~state.slice141;
        state.slice141 = state.slice18 ^ state.slice141;
        // slice4 is XOR-updated here. Its new value is paired with slice50 in the slice23 section
        // and with slice26 at the end.
        state.slice4 = state.slice141 ^ state.slice4;
        state.slice27 = state.slice29 & state.slice27;
        state.slice27 = state.slice3 ^ state.slice27;
        state.slice27 = state.slice53 | state.slice27;
        state.slice27 = state.slice182 ^ state.slice27;
        state.slice78 = state.slice27 ^ state.slice78;
        // slice22 is XOR-updated. The next statements build two-input products of slice187 and the
        // new slice22, which the slice14 section reads later.
        state.slice22 = state.slice78 ^ state.slice22;
        state.slice78 = state.slice187 | state.slice22;
        state.slice27 = state.slice187 ^ state.slice22;
        state.slice182 = state.slice187 & ~state.slice22;
        // slice182 is slice187 AND NOT slice22, so ORing slice22 gives slice187 OR slice22, equal
        // to slice78 just above. With slice187=1100 and slice22=1010, slice182 is 0100 and the OR
        // is 1110.
        state.slice3 = state.slice182 | state.slice22;
        state.slice141 = state.slice22 & ~state.slice187;
        // slice141 is slice22 AND NOT slice187, so this leaves slice22 AND slice187, the same
        // value stored in slice104 next.
        state.slice18 = state.slice22 & ~state.slice141;
        state.slice104 = state.slice22 & state.slice187;
        // Reads slice0 as left by the AND NOT at the start of the method. slice0 is overwritten
        // soon after, so this step must come before that.
        state.slice71 = state.slice0 ^ state.slice71;
        state.slice114 = state.slice71 ^ state.slice114;
        state.slice114 = state.slice117 & ~state.slice114;
        state.slice114 = state.slice94 ^ state.slice114;
        state.slice102 = state.slice114 ^ state.slice102;
        // slice44 is XOR-updated. The following run builds products of slice44 with slice132 and
        // slice122 and gates them by slice56, slice36 and slice108.
        state.slice44 = state.slice102 ^ state.slice44;
        state.slice102 = state.slice44 & ~state.slice132;
        // slice114 and slice102 both receive (slice44 AND NOT slice132) AND NOT slice122 and then
        // go separate ways.
        state.slice114 = state.slice102 & ~state.slice122;
        state.slice102 = state.slice102 & ~state.slice122;
        state.slice94 = state.slice132 | state.slice44;
        state.slice71 = state.slice122 | state.slice94;
        // slice94 XOR (slice122 OR slice94) leaves slice122 AND NOT slice94. For slice122=0110 and
        // slice94=1100, the OR is 1110 and the XOR gives 0010.
        state.slice71 = state.slice94 ^ state.slice71;
        state.slice82 = state.slice71 ^ state.slice82;
        state.slice82 = state.slice36 | state.slice82;
        state.slice71 = state.slice94 & ~state.slice132;
        state.slice71 = state.slice122 | state.slice71;
        state.slice102 = state.slice94 ^ state.slice102;
        state.slice102 = state.slice56 & ~state.slice102;
        state.slice102 = state.slice132 ^ state.slice102;
        state.slice162 = state.slice102 ^ state.slice162;
        state.slice162 = state.slice108 | state.slice162;
        state.slice102 = state.slice132 & ~state.slice44;
        state.slice99 = state.slice102 ^ state.slice99;
        state.slice99 = state.slice56 & state.slice99;
        state.slice82 = state.slice99 ^ state.slice82;
        state.slice82 = state.slice82 & ~state.slice108;
        state.slice99 = state.slice102 & ~state.slice122;
        state.slice99 = state.slice99 & ~state.slice56;
        state.slice99 = state.slice36 | state.slice99;
        state.slice102 = state.slice102 & ~state.slice122;
        state.slice102 = state.slice94 ^ state.slice102;
        state.slice101 = state.slice102 ^ state.slice101;
        state.slice101 = state.slice36 | state.slice101;
        state.slice102 = state.slice44 ^ state.slice132;
        // slice0 is now scratch: slice94 XOR (slice122 OR (slice44 XOR slice132)). It is read
        // below by slice128 and by the slice71 chain.
        state.slice0 = state.slice122 | state.slice102;
        state.slice0 = state.slice94 ^ state.slice0;
        state.slice128 = state.slice56 & ~state.slice0;
        state.slice114 = state.slice102 ^ state.slice114;
        state.slice114 = state.slice56 | state.slice114;
        state.slice111 = state.slice44 & state.slice132;
        state.slice72 = state.slice111 ^ state.slice72;
        state.slice72 = state.slice36 | state.slice72;
        state.slice95 = state.slice111 & ~state.slice122;
        state.slice95 = state.slice94 ^ state.slice95;
        state.slice95 = state.slice36 | state.slice95;
        state.slice66 = state.slice122 | state.slice111;
        state.slice66 = state.slice111 ^ state.slice66;
        state.slice163 = state.slice66 ^ state.slice163;
        state.slice163 = state.slice36 | state.slice163;
        state.slice66 = state.slice111 & state.slice56;
        state.slice52 = state.slice122 | state.slice111;
        state.slice52 = state.slice102 ^ state.slice52;
        state.slice66 = state.slice52 ^ state.slice66;
        state.slice99 = state.slice66 ^ state.slice99;
        // slice111 is slice44 AND slice132, so slice132 AND NOT slice111 reduces to slice132 AND
        // NOT slice44. With slice132=1010 and slice44=1100, slice111 is 1000 and the result is
        // 0010.
        state.slice66 = state.slice132 & ~state.slice111;
        state.slice52 = state.slice122 | state.slice66;
        state.slice52 = state.slice56 & ~state.slice52;
        state.slice147 = state.slice122 | state.slice66;
        state.slice147 = state.slice94 ^ state.slice147;
        state.slice52 = state.slice147 ^ state.slice52;
        state.slice95 = state.slice52 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice108;
        state.slice71 = state.slice66 ^ state.slice71;
        state.slice156 = state.slice71 ^ state.slice156;
        state.slice72 = state.slice156 ^ state.slice72;
        state.slice162 = state.slice72 ^ state.slice162;
        // slice23 is XOR-updated. The run after it combines the new slice23 with the slice61 and
        // slice31 terms built earlier, gated by slice7 and slice39.
        state.slice23 = state.slice162 ^ state.slice23;
        state.slice162 = state.slice139 ^ state.slice23;
        state.slice72 = state.slice15 | state.slice162;
        state.slice156 = state.slice162 & state.slice15;
        state.slice156 = state.slice162 ^ state.slice156;
        state.slice156 = state.slice7 & ~state.slice156;
        state.slice162 = state.slice23 & ~state.slice186;
        state.slice162 = state.slice131 ^ state.slice162;
        state.slice68 = state.slice162 ^ state.slice68;
        state.slice68 = state.slice7 & ~state.slice68;
        // slice178 holds slice61 XOR slice31 from the slice61 section, so this ANDs that value
        // with the new slice23.
        state.slice66 = state.slice23 & state.slice178;
        state.slice66 = state.slice131 ^ state.slice66;
        state.slice66 = state.slice15 | state.slice66;
        state.slice52 = state.slice23 & ~state.slice131;
        state.slice52 = state.slice127 ^ state.slice52;
        state.slice72 = state.slice52 ^ state.slice72;
        state.slice72 = state.slice7 & ~state.slice72;
        state.slice52 = state.slice23 & state.slice61;
        state.slice66 = state.slice52 ^ state.slice66;
        state.slice72 = state.slice66 ^ state.slice72;
        state.slice72 = state.slice39 & state.slice72;
        state.slice66 = state.slice23 & ~state.slice186;
        state.slice66 = state.slice127 ^ state.slice66;
        state.slice180 = state.slice66 ^ state.slice180;
        state.slice68 = state.slice180 ^ state.slice68;
        state.slice68 = state.slice39 & state.slice68;
        state.slice180 = state.slice23 & state.slice61;
        state.slice180 = state.slice31 ^ state.slice180;
        state.slice140 = state.slice180 ^ state.slice140;
        state.slice140 = state.slice7 & state.slice140;
        state.slice180 = state.slice23 & ~state.slice131;
        state.slice180 = state.slice139 ^ state.slice180;
        state.slice140 = state.slice180 ^ state.slice140;
        state.slice140 = state.slice39 & ~state.slice140;
        state.slice178 = state.slice23 & ~state.slice178;
        state.slice178 = state.slice186 ^ state.slice178;
        state.slice58 = state.slice178 ^ state.slice58;
        state.slice178 = state.slice23 & state.slice131;
        state.slice178 = state.slice181 ^ state.slice178;
        state.slice184 = state.slice178 ^ state.slice184;
        state.slice184 = state.slice7 & state.slice184;
        // slice83 still holds slice15 OR slice31 as set at the start, and slice81 still holds
        // slice7 AND NOT (slice31 AND slice15). Both early values are consumed here.
        state.slice83 = state.slice178 ^ state.slice83;
        state.slice81 = state.slice83 ^ state.slice81;
        state.slice140 = state.slice81 ^ state.slice140;
        // slice122 is XORed in before its own in-place update in the slice115 section.
        state.slice140 = state.slice140 ^ state.slice122;
        state.slice81 = state.slice23 & state.slice61;
        state.slice81 = state.slice61 ^ state.slice81;
        state.slice81 = state.slice81 & state.slice15;
        state.slice81 = state.slice7 & ~state.slice81;
        state.slice81 = state.slice58 ^ state.slice81;
        state.slice58 = state.slice23 & ~state.slice131;
        state.slice58 = state.slice131 ^ state.slice58;
        state.slice183 = state.slice58 ^ state.slice183;
        state.slice183 = state.slice7 & state.slice183;
        state.slice183 = state.slice39 & ~state.slice183;
        state.slice183 = state.slice81 ^ state.slice183;
        // slice32 is XOR-updated. The statements right after pair it with slice159, and three of
        // them store the same value, slice32 AND NOT slice159.
        state.slice32 = state.slice183 ^ state.slice32;
        state.slice183 = state.slice32 & ~state.slice159;
        state.slice81 = state.slice32 & ~state.slice159;
        state.slice58 = state.slice32 & ~state.slice159;
        state.slice131 = state.slice159 | state.slice32;
        // slice32 XOR (slice159 OR slice32) reduces to slice159 AND NOT slice32.
        state.slice131 = state.slice32 ^ state.slice131;
        state.slice83 = state.slice159 | state.slice32;
        state.slice178 = state.slice23 & ~state.slice61;
        state.slice178 = state.slice139 ^ state.slice178;
        state.slice139 = state.slice178 ^ state.slice15;
        state.slice184 = state.slice139 ^ state.slice184;
        state.slice68 = state.slice184 ^ state.slice68;
        // slice50 is XOR-updated and then combined with slice4 in every two-input form. The
        // slice26 products at the end of the method read these forms.
        state.slice50 = state.slice68 ^ state.slice50;
        state.slice68 = state.slice4 | state.slice50;
        state.slice184 = state.slice50 & state.slice4;
        state.slice139 = state.slice50 ^ state.slice4;
        state.slice181 = state.slice4 & ~state.slice50;
        // slice181 is slice4 AND NOT slice50, so this gives slice4 AND slice50. With slice4=1100
        // and slice50=1010, slice181 is 0100 and the result is 1000.
        state.slice186 = state.slice4 & ~state.slice181;
        state.slice180 = state.slice50 & ~state.slice4;
        // slice180 is slice50 AND NOT slice4, so this equals slice4 OR slice50, the value already
        // in slice68.
        state.slice66 = state.slice4 | state.slice180;
        state.slice178 = state.slice15 | state.slice178;
        state.slice178 = state.slice162 ^ state.slice178;
        state.slice156 = state.slice178 ^ state.slice156;
        state.slice72 = state.slice156 ^ state.slice72;
        state.slice54 = state.slice72 ^ state.slice54;
        state.slice71 = state.slice56 | state.slice71;
        state.slice71 = state.slice0 ^ state.slice71;
        state.slice71 = state.slice71 & ~state.slice36;
        state.slice111 = state.slice56 | state.slice111;
        state.slice163 = state.slice111 ^ state.slice163;
        state.slice163 = state.slice108 | state.slice163;
        state.slice163 = state.slice99 ^ state.slice163;
        // slice117 is XOR-updated. The section that follows forms products of the new slice117
        // with slice134, slice11, slice161 and slice41 and gates some of them by slice129 and
        // slice112.
        state.slice117 = state.slice163 ^ state.slice117;
        state.slice163 = state.slice117 & ~state.slice134;
        state.slice99 = state.slice163 & ~state.slice11;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice111 = state.slice161 | state.slice99;
        state.slice111 = state.slice117 ^ state.slice111;
        state.slice111 = state.slice41 | state.slice111;
        // slice56 and slice0 both get slice163 AND NOT slice161 and are then developed separately.
        state.slice56 = state.slice163 & ~state.slice161;
        state.slice0 = state.slice163 & ~state.slice161;
        state.slice158 = state.slice117 & ~state.slice158;
        state.slice158 = state.slice1 ^ state.slice158;
        // slice1 is replaced, not XOR-updated, by slice129 AND the new slice158. Its incoming
        // content was read only by the slice158 step just above.
        state.slice1 = state.slice129 & state.slice158;
        state.slice72 = state.slice117 | state.slice67;
        state.slice72 = state.slice72 & ~state.slice129;
        state.slice72 = state.slice158 ^ state.slice72;
        state.slice158 = state.slice134 & ~state.slice117;
        state.slice156 = state.slice158 & ~state.slice11;
        state.slice178 = state.slice156 & ~state.slice161;
        state.slice156 = state.slice161 | state.slice156;
        state.slice130 = state.slice117 | state.slice130;
        state.slice130 = state.slice64 ^ state.slice130;
        state.slice1 = state.slice130 ^ state.slice1;
        state.slice130 = state.slice134 | state.slice117;
        state.slice162 = state.slice11 | state.slice130;
        state.slice127 = state.slice161 | state.slice130;
        state.slice127 = state.slice130 ^ state.slice127;
        // slice130 AND NOT slice11 is computed here and again for slice52, slice147 and slice17,
        // and each copy is then combined differently.
        state.slice52 = state.slice130 & ~state.slice11;
        state.slice52 = state.slice134 ^ state.slice52;
        state.slice0 = state.slice52 ^ state.slice0;
        state.slice0 = state.slice41 | state.slice0;
        state.slice52 = state.slice130 & ~state.slice11;
        state.slice147 = state.slice130 & ~state.slice11;
        // slice130 is slice134 OR slice117, so removing slice117 leaves slice134 AND NOT slice117,
        // the value also held in slice158.
        state.slice94 = state.slice130 & ~state.slice117;
        state.slice166 = state.slice11 | state.slice94;
        state.slice166 = state.slice163 ^ state.slice166;
        state.slice17 = state.slice130 & ~state.slice11;
        state.slice17 = state.slice161 | state.slice17;
        state.slice168 = state.slice117 & state.slice168;
        state.slice168 = state.slice129 & ~state.slice168;
        state.slice57 = state.slice134 & state.slice117;
        state.slice185 = state.slice57 & ~state.slice11;
        state.slice185 = state.slice117 ^ state.slice185;
        state.slice48 = state.slice161 | state.slice185;
        state.slice185 = state.slice185 & state.slice161;
        state.slice185 = state.slice117 ^ state.slice185;
        state.slice185 = state.slice41 | state.slice185;
        state.slice96 = state.slice117 & ~state.slice57;
        state.slice137 = state.slice11 | state.slice96;
        state.slice137 = state.slice130 ^ state.slice137;
        state.slice156 = state.slice137 ^ state.slice156;
        state.slice111 = state.slice156 ^ state.slice111;
        state.slice147 = state.slice96 ^ state.slice147;
        state.slice73 = state.slice147 ^ state.slice73;
        state.slice73 = state.slice73 & ~state.slice41;
        state.slice73 = state.slice127 ^ state.slice73;
        state.slice73 = state.slice112 & ~state.slice73;
        state.slice178 = state.slice57 ^ state.slice178;
        state.slice127 = state.slice57 & ~state.slice11;
        state.slice127 = state.slice158 ^ state.slice127;
        state.slice158 = state.slice11 | state.slice117;
        state.slice158 = state.slice130 ^ state.slice158;
        state.slice158 = state.slice161 & ~state.slice158;
        state.slice158 = state.slice117 ^ state.slice158;
        state.slice158 = state.slice158 & ~state.slice41;
        state.slice6 = state.slice6 & ~state.slice117;
        state.slice74 = state.slice117 & state.slice74;
        state.slice74 = state.slice98 ^ state.slice74;
        state.slice74 = state.slice129 & state.slice74;
        state.slice74 = state.slice176 ^ state.slice74;
        state.slice74 = state.slice161 | state.slice74;
        state.slice74 = state.slice1 ^ state.slice74;
        // slice42 gets its second XOR update. The few statements after it, and the slice26
        // products at the end, read this newer slice42.
        state.slice42 = state.slice74 ^ state.slice42;
        state.slice74 = state.slice42 & ~state.slice186;
        state.slice74 = state.slice50 ^ state.slice74;
        state.slice74 = state.slice124 | state.slice74;
        // slice1 is overwritten with slice42 AND NOT slice180 and holds that value until the final
        // steps of the method.
        state.slice1 = state.slice42 & ~state.slice180;
        // slice134 XOR slice117 is kept in slice176 because several later terms read it, including
        // the slice98, slice162, slice182 and slice52 steps.
        state.slice176 = state.slice134 ^ state.slice117;
        state.slice98 = state.slice176 & ~state.slice11;
        state.slice98 = state.slice57 ^ state.slice98;
        state.slice48 = state.slice98 ^ state.slice48;
        state.slice185 = state.slice48 ^ state.slice185;
        state.slice162 = state.slice176 ^ state.slice162;
        state.slice17 = state.slice162 ^ state.slice17;
        state.slice0 = state.slice17 ^ state.slice0;
        state.slice73 = state.slice0 ^ state.slice73;
        // slice14 is XOR-updated and then paired with slice187, slice22 and their products from
        // the slice22 section.
        state.slice14 = state.slice73 ^ state.slice14;
        state.slice73 = state.slice14 & state.slice187;
        // (slice14 AND slice187) XOR slice187 equals slice187 AND NOT slice14.
        state.slice73 = state.slice187 ^ state.slice73;
        state.slice0 = state.slice78 ^ state.slice14;
        state.slice17 = state.slice14 & state.slice187;
        state.slice17 = state.slice22 ^ state.slice17;
        state.slice162 = state.slice14 & state.slice141;
        state.slice48 = state.slice14 & ~state.slice187;
        // (slice14 AND NOT slice187) XOR slice187 equals slice14 OR slice187. With slice14=1100
        // and slice187=1010, the AND NOT is 0100 and the XOR gives 1110.
        state.slice48 = state.slice187 ^ state.slice48;
        state.slice98 = state.slice14 & state.slice22;
        state.slice98 = state.slice141 ^ state.slice98;
        state.slice57 = state.slice14 & state.slice182;
        state.slice57 = state.slice3 ^ state.slice57;
        state.slice3 = state.slice14 & state.slice3;
        state.slice3 = state.slice104 ^ state.slice3;
        state.slice130 = state.slice14 & ~state.slice27;
        state.slice130 = state.slice141 ^ state.slice130;
        state.slice147 = state.slice14 & ~state.slice187;
        state.slice147 = state.slice22 ^ state.slice147;
        state.slice96 = state.slice14 & ~state.slice187;
        state.slice96 = state.slice182 ^ state.slice96;
        state.slice156 = state.slice14 & state.slice27;
        state.slice156 = state.slice27 ^ state.slice156;
        state.slice137 = state.slice14 & ~state.slice78;
        state.slice137 = state.slice104 ^ state.slice137;
        state.slice104 = state.slice14 & state.slice187;
        state.slice104 = state.slice182 ^ state.slice104;
        state.slice182 = state.slice176 & ~state.slice11;
        state.slice182 = state.slice163 ^ state.slice182;
        state.slice56 = state.slice182 ^ state.slice56;
        state.slice56 = state.slice56 & ~state.slice41;
        state.slice56 = state.slice112 & ~state.slice56;
        state.slice182 = state.slice161 | state.slice176;
        state.slice182 = state.slice99 ^ state.slice182;
        state.slice182 = state.slice182 & ~state.slice41;
        state.slice182 = state.slice178 ^ state.slice182;
        state.slice182 = state.slice112 & state.slice182;
        state.slice182 = state.slice111 ^ state.slice182;
        state.slice105 = state.slice182 ^ state.slice105;
        state.slice52 = state.slice176 ^ state.slice52;
        state.slice52 = state.slice161 | state.slice52;
        state.slice52 = state.slice166 ^ state.slice52;
        state.slice158 = state.slice52 ^ state.slice158;
        state.slice56 = state.slice158 ^ state.slice56;
        // slice36 is XOR-updated only after every earlier OR with slice36 and AND NOT with slice36
        // has read its incoming value.
        state.slice36 = state.slice56 ^ state.slice36;
        state.slice172 = state.slice172 & ~state.slice117;
        state.slice93 = state.slice117 & state.slice93;
        state.slice93 = state.slice129 & state.slice93;
        state.slice119 = state.slice117 & ~state.slice119;
        state.slice119 = state.slice177 ^ state.slice119;
        state.slice119 = state.slice129 & state.slice119;
        state.slice119 = state.slice6 ^ state.slice119;
        state.slice119 = state.slice161 | state.slice119;
        state.slice173 = state.slice117 & state.slice173;
        state.slice173 = state.slice97 ^ state.slice173;
        state.slice173 = state.slice129 & state.slice173;
        state.slice173 = state.slice172 ^ state.slice173;
        state.slice173 = state.slice161 | state.slice173;
        state.slice173 = state.slice72 ^ state.slice173;
        // slice38 receives its second XOR update, built from the slice173 chain that the slice6
        // and slice72 terms feed.
        state.slice38 = state.slice173 ^ state.slice38;
        state.slice173 = state.slice161 | state.slice117;
        state.slice173 = state.slice127 ^ state.slice173;
        state.slice173 = state.slice41 | state.slice173;
        state.slice174 = state.slice117 & ~state.slice174;
        // slice60 is read here with its incoming value. It is reassigned as scratch right after.
        state.slice174 = state.slice60 ^ state.slice174;
        state.slice60 = state.slice11 | state.slice117;
        state.slice60 = state.slice161 | state.slice60;
        state.slice60 = state.slice94 ^ state.slice60;
        state.slice173 = state.slice60 ^ state.slice173;
        state.slice173 = state.slice112 & ~state.slice173;
        state.slice173 = state.slice185 ^ state.slice173;
        // slice76 is XOR-updated. The statements after it build products of slice76, slice32 and
        // slice159.
        state.slice76 = state.slice173 ^ state.slice76;
        state.slice173 = state.slice32 | state.slice76;
        state.slice185 = state.slice159 | state.slice173;
        state.slice173 = state.slice159 | state.slice173;
        // slice173 is slice159 OR slice32 OR slice76 here, so XOR with slice76 leaves (slice159 OR
        // slice32) AND NOT slice76. For slice159=0001, slice32=0010 and slice76=0110, the OR is
        // 0111 and the XOR gives 0001.
        state.slice173 = state.slice76 ^ state.slice173;
        state.slice60 = state.slice76 ^ state.slice32;
        state.slice94 = state.slice159 | state.slice60;
        state.slice127 = state.slice60 & ~state.slice159;
        state.slice72 = state.slice60 ^ state.slice159;
        state.slice172 = state.slice32 & ~state.slice76;
        // slice172 is slice32 AND NOT slice76, so this gives slice32 AND slice76.
        state.slice97 = state.slice32 & ~state.slice172;
        state.slice97 = state.slice159 | state.slice97;
        state.slice97 = state.slice172 ^ state.slice97;
        state.slice183 = state.slice172 ^ state.slice183;
        state.slice127 = state.slice172 ^ state.slice127;
        state.slice6 = state.slice76 & state.slice32;
        state.slice6 = state.slice6 ^ state.slice159;
        state.slice177 = state.slice76 & ~state.slice32;
        state.slice56 = state.slice32 | state.slice177;
        state.slice94 = state.slice56 ^ state.slice94;
        state.slice56 = state.slice56 & ~state.slice159;
        state.slice56 = state.slice76 ^ state.slice56;
        state.slice158 = state.slice159 | state.slice177;
        state.slice158 = state.slice60 ^ state.slice158;
        state.slice60 = state.slice177 & ~state.slice159;
        state.slice58 = state.slice177 ^ state.slice58;
        state.slice171 = state.slice117 & ~state.slice171;
        state.slice171 = state.slice154 ^ state.slice171;
        state.slice171 = state.slice129 & ~state.slice171;
        state.slice171 = state.slice174 ^ state.slice171;
        state.slice119 = state.slice171 ^ state.slice119;
        // slice24 is XOR-updated. The following products combine it with the slice76, slice32 and
        // slice159 terms and gate them with slice86.
        state.slice24 = state.slice119 ^ state.slice24;
        state.slice173 = state.slice173 & ~state.slice24;
        state.slice173 = state.slice72 ^ state.slice173;
        state.slice119 = state.slice131 & state.slice24;
        state.slice119 = state.slice83 ^ state.slice119;
        state.slice119 = state.slice86 & ~state.slice119;
        state.slice56 = state.slice24 | state.slice56;
        state.slice81 = state.slice24 & ~state.slice81;
        state.slice81 = state.slice94 ^ state.slice81;
        state.slice131 = state.slice131 & state.slice24;
        state.slice131 = state.slice185 ^ state.slice131;
        state.slice119 = state.slice131 ^ state.slice119;
        state.slice131 = state.slice172 & ~state.slice24;
        state.slice131 = state.slice172 ^ state.slice131;
        state.slice131 = state.slice86 & ~state.slice131;
        state.slice131 = state.slice81 ^ state.slice131;
        state.slice158 = state.slice24 & ~state.slice158;
        state.slice158 = state.slice72 ^ state.slice158;
        state.slice83 = state.slice24 & ~state.slice83;
        state.slice83 = state.slice127 ^ state.slice83;
        state.slice83 = state.slice86 & ~state.slice83;
        state.slice83 = state.slice56 ^ state.slice83;
        state.slice172 = state.slice24 & ~state.slice172;
        state.slice172 = state.slice76 ^ state.slice172;
        state.slice172 = state.slice86 & ~state.slice172;
        state.slice172 = state.slice173 ^ state.slice172;
        state.slice97 = state.slice97 ^ state.slice24;
        state.slice173 = state.slice24 & ~state.slice6;
        state.slice173 = state.slice76 ^ state.slice173;
        state.slice173 = state.slice173 & state.slice86;
        state.slice173 = state.slice97 ^ state.slice173;
        state.slice6 = state.slice24 | state.slice6;
        state.slice6 = state.slice72 ^ state.slice6;
        state.slice6 = state.slice86 & ~state.slice6;
        state.slice72 = state.slice32 | state.slice24;
        state.slice58 = state.slice58 & state.slice24;
        state.slice58 = state.slice183 ^ state.slice58;
        state.slice58 = state.slice86 & ~state.slice58;
        state.slice58 = state.slice158 ^ state.slice58;
        state.slice158 = state.slice24 & ~state.slice32;
        state.slice60 = state.slice60 & state.slice24;
        state.slice60 = state.slice32 ^ state.slice60;
        state.slice6 = state.slice60 ^ state.slice6;
        state.slice60 = state.slice24 & ~state.slice32;
        state.slice175 = state.slice117 & state.slice175;
        // slice136 and slice167 are read here with their incoming values. Both are reused as
        // scratch in the slice40 section, so this block must come first.
        state.slice175 = state.slice136 ^ state.slice175;
        state.slice93 = state.slice175 ^ state.slice93;
        state.slice93 = state.slice93 & ~state.slice161;
        state.slice64 = state.slice117 & ~state.slice64;
        state.slice64 = state.slice167 ^ state.slice64;
        state.slice168 = state.slice64 ^ state.slice168;
        state.slice93 = state.slice168 ^ state.slice93;
        // slice44 still holds its XOR-updated value from the slice44 section here. It is
        // overwritten as scratch in the slice115 section that follows.
        state.slice93 = state.slice93 ^ state.slice44;
        // slice122 is replaced in place by slice44 AND NOT slice122, after every earlier read of
        // its old value.
        state.slice122 = state.slice44 & ~state.slice122;
        state.slice122 = state.slice102 ^ state.slice122;
        state.slice114 = state.slice122 ^ state.slice114;
        state.slice71 = state.slice114 ^ state.slice71;
        state.slice95 = state.slice71 ^ state.slice95;
        // slice115 is XOR-updated. The products that follow combine it with slice9 and slice134
        // and gate them by slice63, slice89 and slice112.
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice95 = state.slice9 & ~state.slice115;
        state.slice71 = state.slice134 & state.slice95;
        state.slice114 = state.slice115 & state.slice9;
        state.slice102 = state.slice134 & state.slice114;
        state.slice102 = state.slice95 ^ state.slice102;
        state.slice102 = state.slice63 | state.slice102;
        state.slice95 = state.slice9 | state.slice115;
        state.slice95 = state.slice134 & ~state.slice95;
        state.slice95 = state.slice95 & state.slice63;
        state.slice95 = state.slice100 ^ state.slice95;
        state.slice100 = state.slice115 & ~state.slice9;
        state.slice44 = state.slice134 & state.slice100;
        state.slice44 = state.slice100 ^ state.slice44;
        state.slice44 = state.slice44 & state.slice63;
        state.slice71 = state.slice100 ^ state.slice71;
        state.slice168 = state.slice63 | state.slice71;
        state.slice71 = state.slice71 & state.slice63;
        state.slice100 = state.slice9 | state.slice100;
        state.slice64 = state.slice134 & state.slice100;
        state.slice64 = state.slice114 ^ state.slice64;
        state.slice71 = state.slice64 ^ state.slice71;
        state.slice100 = state.slice100 ^ state.slice134;
        state.slice100 = state.slice63 & state.slice100;
        state.slice100 = state.slice142 ^ state.slice100;
        state.slice100 = state.slice89 & ~state.slice100;
        state.slice142 = state.slice115 & ~state.slice63;
        state.slice142 = state.slice148 ^ state.slice142;
        state.slice142 = state.slice89 & ~state.slice142;
        state.slice142 = state.slice71 ^ state.slice142;
        state.slice142 = state.slice142 & ~state.slice112;
        state.slice71 = state.slice115 ^ state.slice9;
        state.slice144 = state.slice71 ^ state.slice144;
        state.slice144 = state.slice89 & state.slice144;
        state.slice144 = state.slice95 ^ state.slice144;
        state.slice95 = state.slice134 & ~state.slice71;
        state.slice95 = state.slice9 ^ state.slice95;
        state.slice148 = state.slice63 | state.slice95;
        state.slice95 = state.slice63 | state.slice95;
        state.slice64 = state.slice134 & ~state.slice71;
        state.slice64 = state.slice115 ^ state.slice64;
        state.slice95 = state.slice64 ^ state.slice95;
        state.slice95 = state.slice89 & ~state.slice95;
        state.slice95 = state.slice168 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice112;
        state.slice168 = state.slice134 & ~state.slice71;
        state.slice168 = state.slice63 | state.slice168;
        state.slice114 = state.slice134 & ~state.slice115;
        state.slice114 = state.slice71 ^ state.slice114;
        state.slice114 = state.slice114 ^ state.slice63;
        state.slice138 = state.slice115 ^ state.slice138;
        state.slice102 = state.slice138 ^ state.slice102;
        state.slice19 = state.slice102 ^ state.slice19;
        state.slice95 = state.slice19 ^ state.slice95;
        // slice30 is XOR-updated and is used right away to clear lanes of slice17.
        state.slice30 = state.slice95 ^ state.slice30;
        state.slice17 = state.slice17 & ~state.slice30;
        state.slice95 = state.slice89 & state.slice138;
        state.slice95 = state.slice114 ^ state.slice95;
        state.slice142 = state.slice95 ^ state.slice142;
        // slice40 is XOR-updated. The products after it pair it with slice24 and slice32.
        state.slice40 = state.slice142 ^ state.slice40;
        state.slice142 = state.slice40 ^ state.slice24;
        state.slice95 = state.slice32 | state.slice40;
        state.slice95 = state.slice142 ^ state.slice95;
        // slice40 AND NOT slice24 is then ANDed with NOT slice32 into both slice19 and slice102,
        // and once more into slice183.
        state.slice114 = state.slice40 & ~state.slice24;
        state.slice19 = state.slice114 & ~state.slice32;
        state.slice102 = state.slice114 & ~state.slice32;
        state.slice167 = state.slice24 | state.slice114;
        state.slice175 = state.slice167 & ~state.slice32;
        state.slice136 = state.slice167 & ~state.slice32;
        state.slice136 = state.slice24 ^ state.slice136;
        state.slice60 = state.slice114 ^ state.slice60;
        state.slice183 = state.slice114 & ~state.slice32;
        state.slice183 = state.slice24 ^ state.slice183;
        state.slice97 = state.slice40 | state.slice24;
        state.slice72 = state.slice97 ^ state.slice72;
        state.slice97 = state.slice40 & ~state.slice32;
        state.slice56 = state.slice24 & ~state.slice40;
        state.slice102 = state.slice56 ^ state.slice102;
        // slice56 is slice24 AND NOT slice40, so this gives slice24 AND slice40.
        state.slice127 = state.slice24 & ~state.slice56;
        state.slice175 = state.slice127 ^ state.slice175;
        state.slice81 = state.slice32 | state.slice127;
        state.slice81 = state.slice56 ^ state.slice81;
        state.slice185 = state.slice56 & ~state.slice32;
        state.slice185 = state.slice167 ^ state.slice185;
        state.slice167 = state.slice56 ^ state.slice32;
        state.slice94 = state.slice40 & ~state.slice32;
        state.slice94 = state.slice40 ^ state.slice94;
        state.slice171 = state.slice40 & state.slice24;
        state.slice171 = state.slice171 & ~state.slice32;
        state.slice171 = state.slice127 ^ state.slice171;
        state.slice148 = state.slice138 ^ state.slice148;
        state.slice148 = state.slice89 & state.slice148;
        state.slice168 = state.slice138 ^ state.slice168;
        state.slice148 = state.slice168 ^ state.slice148;
        state.slice148 = state.slice148 | state.slice112;
        state.slice148 = state.slice144 ^ state.slice148;
        state.slice12 = state.slice148 ^ state.slice12;
        state.slice148 = state.slice134 & state.slice115;
        state.slice148 = state.slice71 ^ state.slice148;
        state.slice71 = state.slice63 & state.slice148;
        state.slice71 = state.slice138 ^ state.slice71;
        state.slice100 = state.slice71 ^ state.slice100;
        state.slice148 = state.slice63 & ~state.slice148;
        state.slice148 = state.slice64 ^ state.slice148;
        state.slice148 = state.slice89 & state.slice148;
        state.slice148 = state.slice44 ^ state.slice148;
        state.slice148 = state.slice112 | state.slice148;
        state.slice148 = state.slice100 ^ state.slice148;
        // slice26 is XOR-updated. The closing section builds products of the new slice26 with
        // slice4 and with the slice50 and slice4 terms, gated by the second slice42 value and by
        // slice124.
        state.slice26 = state.slice148 ^ state.slice26;
        state.slice148 = state.slice26 & state.slice4;
        state.slice148 = state.slice4 ^ state.slice148;
        // slice148 is slice4 XOR (slice26 AND slice4), which is slice4 AND NOT slice26, so the
        // result is slice42 AND NOT (slice4 AND NOT slice26).
        state.slice148 = state.slice42 & ~state.slice148;
        state.slice100 = state.slice26 & state.slice180;
        state.slice100 = state.slice4 ^ state.slice100;
        state.slice44 = state.slice42 & ~state.slice100;
        // Stores the same value as slice44 just above, slice42 AND NOT (slice4 XOR (slice26 AND
        // slice180)).
        state.slice100 = state.slice42 & ~state.slice100;
        state.slice64 = state.slice4 ^ state.slice26;
        state.slice64 = state.slice42 & ~state.slice64;
        state.slice71 = state.slice26 & state.slice139;
        // slice139 is slice50 XOR slice4, and XOR with (slice26 AND slice139) leaves slice139 AND
        // NOT slice26.
        state.slice71 = state.slice139 ^ state.slice71;
        state.slice138 = state.slice42 & ~state.slice26;
        state.slice144 = state.slice26 & state.slice4;
        state.slice144 = state.slice186 ^ state.slice144;
        state.slice144 = state.slice42 & ~state.slice144;
        state.slice168 = state.slice26 & ~state.slice180;
        state.slice168 = state.slice181 ^ state.slice168;
        state.slice138 = state.slice168 ^ state.slice138;
        state.slice148 = state.slice168 ^ state.slice148;
        state.slice148 = state.slice148 & ~state.slice124;
        state.slice168 = state.slice26 & ~state.slice4;
        state.slice168 = state.slice181 ^ state.slice168;
        state.slice168 = state.slice42 & state.slice168;
        state.slice127 = state.slice26 & state.slice181;
        state.slice127 = state.slice181 ^ state.slice127;
        state.slice174 = state.slice26 & ~state.slice181;
        state.slice174 = state.slice50 ^ state.slice174;
        state.slice64 = state.slice174 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice124;
        state.slice68 = state.slice26 & ~state.slice68;
        state.slice68 = state.slice68 & ~state.slice42;
        state.slice68 = state.slice124 | state.slice68;
        state.slice68 = state.slice138 ^ state.slice68;
        state.slice138 = state.slice26 & state.slice50;
        state.slice138 = state.slice186 ^ state.slice138;
        state.slice138 = state.slice42 & ~state.slice138;
        state.slice174 = state.slice26 & state.slice4;
        state.slice174 = state.slice42 & ~state.slice174;
        state.slice174 = state.slice71 ^ state.slice174;
        state.slice174 = state.slice174 & ~state.slice124;
        state.slice177 = state.slice26 & ~state.slice181;
        state.slice177 = state.slice4 ^ state.slice177;
        // slice1 still holds slice42 AND NOT slice180 from just after slice42's second update. The
        // final step XORs it, through slice177, into slice74, whose running value was built from
        // that slice42, slice50 and the updated slice124.
        state.slice1 = state.slice177 ^ state.slice1;
        state.slice74 = state.slice1 ^ state.slice74;
    }

}
