package app.keys;

import java.util.EventListener;

/**
 * Listens for the events of a {@link app.keys.KeySequenceDetector}.
 *
 */
public interface SequenceListener extends EventListener {

  /**
   * Called when the trigger key is pressed.
   * @param evt the event, with code 1 for a match and 2 otherwise
   */
  void sequenceDetected(SequenceEvent evt);

}
