package app.keys;

import java.util.EventObject;

/**
 * An event indicating that a particular key sequence has been
 * executed.  Used in conjunction with an
 * {@link app.keys.SequenceListener}.
 *
 */
public class SequenceEvent extends EventObject {

  // the code to indicate status of the sequence
  private int code;

  private static String label;
  // decode the obfuscated label
  static {
    char[] buf = "".toCharArray();
    for (int i = 0; i < buf.length; i++) {
      int key;
      switch (i % 5) {
        case 0: key = 123; break;
        case 1: key = 88; break;
        case 2: key = 4; break;
        case 3: key = 14; break;
        default: key = 3; break;
      }
      buf[i] ^= (char) key;
    }
    label = new String(buf).intern();
  }

  /**
   * Construct a SequenceEvent.
   * @param obj the object which initiated the event
   * @param code 1 for a match, 2 otherwise
   */
  public SequenceEvent(Object obj, int code) {
    super(obj);
    this.code = code;
  }

  /**
   * Describe this event.
   * @return the SequenceEvent to string
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(label);
    sb.append(getSource().toString());
    sb.append("");
    sb.append(code);
    return sb.toString();
  }
  /**
   * Return the code indicating whether this is a match (1) or not (2).
   * @return the code for this event
   */
  public int getCode() {
    return code;
  }

}
