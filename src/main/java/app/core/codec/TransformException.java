/*
 * Checked exception that Transform implementations throw, carrying only the underlying cause.
 */
package app.core.codec;

/**
 * Thrown when a {@link app.core.codec.Transform} fails.
 *
 */
public class TransformException extends Exception {

  /**
   * Construct a TransformException.
   * @param cause the cause of the failure
   */
  public TransformException(Throwable cause) {
    super(cause);
  }

}
