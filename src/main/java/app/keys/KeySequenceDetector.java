package app.keys;

import app.core.codec.Digest;
import app.core.codec.text.TextCodec;
import app.core.util.ByteUtil;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

/**
 * Simple sequence detector helper class for detecting key sequences.
 * A reset feature is incorporated.<p>
 *
 * This class maintains the history of typed characters, and will only
 * check for a match while a specific trigger key is held down.  The
 * trigger key itself never appears in its internal history.<p>
 *
 * It also incorporates a reset feature which clears the history when
 * the reset key is pressed.  The reset key or keyCode can be configured
 * at runtime (the setResetKey method).<p>
 *
 */
public class KeySequenceDetector implements KeyListener {

  // holds the typed keycodes
  private Vector typed = new Vector();
  // holds the monitored sequence
  private byte[] sequence = null;
  // holds the trigger
  private Object trigger;
  // is the detector armed?
  private boolean armed = false;
  // has the detector triggered
  private boolean triggered = false;
  // event listeners
  private Vector listeners = new Vector();
  // keycode of the key to use to clear the history
  private Object resetKey = null;
  // a key which will be used if none is specified
  private static String defaultResetKey;

  // decode the obfuscated default reset key
  static {
    char[] buf = "".toCharArray();
    for (int i = 0; i < buf.length; i++) {
      int key;
      switch (i % 5) {
        case 0: key = 119; break;
        case 1: key = 70; break;
        case 2: key = 119; break;
        case 3: key = 18; break;
        default: key = 13; break;
      }
      buf[i] ^= (char) key;
    }
    defaultResetKey = new String(buf).intern();
  }

  /**
   * Create a detector which uses the default reset key.
   */
  public KeySequenceDetector() {
    resetKey = defaultResetKey;
  }

  /**
   * Set the key that must be held down to enable this detector
   * @param obj the trigger key
   */
  public void setTrigger(Object obj) {
    if (obj != null) {
      armed = true;
      this.trigger = obj;
    }
  }

  /**
   * Set the key that must be held down to enable this detector
   * @param c the trigger key
   */
  public void setTrigger(char c) {
    setTrigger(encodeChar(c));
  }

  /**
   * Set the sequence which will trigger the detector to
   * notify its listeners.  The string is decoded with
   * TextCodec.decode().
   */
  public void setSequence(String seq) {
    if (seq == null) {
      seq = "";
    }
    try {
      this.sequence = TextCodec.decode(seq);
    } catch (Exception e) {
      sequence = new byte[1];
    }
  }

  /**
   * Specify the key which will be used to clear the history.
   */
  public void setResetKey(Object obj) {
    if (obj != null) {
      this.resetKey = obj;
    } else {
      this.resetKey = this.defaultResetKey;
    }
  }

  /**
   * Specify the key which will be used to clear the history.
   */
  public void setResetKey(char c) {
    setResetKey(encodeChar(c));
  }

  /**
   * @see KeyListener#keyPressed
   */
  public void keyPressed(KeyEvent e) {
    Object keyObj = keyToken(e);
    if (armed && keyObj.equals(trigger)) {
      triggered = true;
    }
    if (keyObj.equals(resetKey)) {
      typed.removeAllElements();
    }
    if (!keyObj.equals(resetKey) && ((armed && !keyObj.equals(trigger)) || !armed)) {
      typed.addElement(keyObj);
    }
    if (triggered) {
      notifyListeners();
    }
  }

  /**
   * @see KeyListener#keyReleased
   */
  public void keyReleased(KeyEvent e) {
    Object keyObj = keyToken(e);
    if (keyObj.equals(trigger)) {
      triggered = false;
    }
  }

  /**
   * @see KeyListener#keyTyped
   */
  public void keyTyped(KeyEvent e) {}

  /**
   * Tell every registered listener whether the typed keys match the sequence.
   */
  private void notifyListeners() {
    SequenceEvent evt = null;
    if (matches()) {
      // 1 marks a match
      evt = new SequenceEvent(this, 1);
    } else {
      // 2 marks a mismatch
      evt = new SequenceEvent(this, 2);
    }
    for (int i = 0; i < listeners.size(); i++) {
      ((SequenceListener)listeners.elementAt(i)).sequenceDetected(evt);
    }
  }

  /**
   * Do the map of keyCodes match the monitored sequence?
   * @return true if there is a match; false otherwise
   */
  private boolean matches () {
    int len = typed.size();
    StringBuffer sb = new StringBuffer();
    if ((armed && triggered) || !armed) {
      for (int i = 0; i < len; i++) {
        sb.append(typed.elementAt(i).toString());
      }
      boolean ret =
        ByteUtil.areEqual(Digest.hash(sb.toString().getBytes()), sequence);
      if (ret) {
        typed.removeAllElements();
      }
      return ret;
    }
    return false;
  }

  /**
   * Add a SequenceListener.
   * @param listener the listener to register
   */
  public void addListener(SequenceListener listener) {
    this.listeners.addElement(listener);
  }

  // array of hex digits
  private static final char[] hexDigits =
    {'0', '1', '2', '3', '4', '5', '6', '7',
     '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  /**
   * Encode an char into a string of bytes in hex notation
   * @param c the char to encode
   * @return the encoded char
   */
  public static String encodeChar(char c) {
    StringBuffer sb = new StringBuffer();
    sb.append(encodeByte((byte)(c >> 8)));
    sb.append(encodeByte((byte)(c & 0xff)));
    return sb.toString();
  }

  /**
   * Encode an byte in hex notation
   * @param b the byte to encode
   * @return the encoded byte
   */
  private static String encodeByte(byte b) {
    char[] hex = { hexDigits[(b >> 4) & 0x0f], hexDigits[b & 0x0f]};
    return new String(hex);
  }

  private static Object keyToken(KeyEvent e) {
    if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
      return encodeChar(e.getKeyChar());
    }
    return new Integer(e.getKeyCode());
  }

}
