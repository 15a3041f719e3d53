package app.core.codec;

/**
 * A reversible transform applied to serialized bytes.
 *
 */
public abstract class Transform {

  /**
   * Transform the input bytes.
   * @param in the bytes to transform
   * @return the transformed bytes
   * @throws TransformException if the bytes cannot be transformed
   */
  public abstract byte[] compress(byte[] in)
    throws TransformException;

  /**
   * Undo the transform on the input bytes.
   * @param in the transformed bytes
   * @return the original bytes
   * @throws TransformException if the bytes cannot be restored
   */
  public abstract byte[] decompress(byte[] in)
    throws TransformException;

}
