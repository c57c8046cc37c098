package unnamed;

/**
 * The steps that the Bitslice* classes implement over a shared {@link CipherState}.
 */
interface BlockTransform {
    default void apply(byte[] key, byte[] block) {
    }

    default void permute(byte[] input, byte[] output) {
    }

    default void transformBlock(byte[] in, byte[] out) {
    }
}
