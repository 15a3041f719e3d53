/*
 * Drives the key sequence detector with synthetic key presses and records, in order, every code
 * its listener gets. Before each test the trigger is t, and the sequence is the Base64 SHA-256
 * digest of a fixed token string that the tests expect pressing a then b to match. Each trigger
 * press produces one code: 1 for a match, 2 otherwise.
 */
package app.keys;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import app.core.codec.Digest;

public class KeySequenceDetectorTest {

  private KeySequenceDetector detector;
  private List<Integer> codes = new ArrayList<>();
  private Canvas source = new Canvas();

  @Before
  public void setUp() {
    detector = new KeySequenceDetector();
    detector.setTrigger('t');
    detector.setSequence(Base64.getEncoder().encodeToString(
      Digest.hash("00610062".getBytes())));
    detector.addListener(evt -> codes.add(evt.getCode()));
  }

  private void press(char... keys) {
    for (char c : keys) {
      // Key code 0 is passed with a char, so the char alone identifies the key.
      detector.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, 0, c));
    }
  }

  @Test
  public void matchGivesOneAndClearsHistory() {
    press('a', 'b', 't');
    // A second trigger straight after a match gives 2, showing that the match cleared the key
    // history.
    press('t');
    assertEquals(Arrays.asList(1, 2), codes);
  }

  @Test
  public void wrongKeyGivesTwo() {
    press('a', 'x', 't');
    assertEquals(Arrays.asList(2), codes);
  }

  @Test
  public void keysAfterTriggerReleaseAreNotChecked() {
    press('a', 't');
    detector.keyReleased(new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, 0, 't'));
    // b comes after the trigger is released and adds no code, so only the 2 from the first trigger
    // is seen.
    press('b');
    assertEquals(Arrays.asList(2), codes);
  }

  @Test
  public void resetKeyClearsHistory() {
    detector.setResetKey('r');
    // The keys before the reset key r are dropped, so only a and b are checked and the result is a
    // match.
    press('x', 'r', 'a', 'b', 't');
    assertEquals(Arrays.asList(1), codes);
  }

  @Test
  public void sequenceThatIsNotBase64NeverMatches() {
    detector.setSequence("not base64!");
    press('a', 'b', 't');
    assertEquals(Arrays.asList(2), codes);
  }

  @Test
  public void keyWithoutCharIsMatchedByKeyCode() {
    // Here the trigger is a key code given as an Integer, for keys such as Shift that have no
    // char.
    detector.setTrigger(Integer.valueOf(KeyEvent.VK_SHIFT));
    press('a', 'b');
    detector.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0,
      KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED));
    assertEquals(Arrays.asList(1), codes);
  }

}
