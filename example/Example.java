/*
 * Exercises each part of the library in turn. It first hashes the joined token encoding of a typed
 * word into the detector's sequence and feeds it key events. It then writes two length-prefixed
 * table entries, zips them, and reads them back through a reader that holds the same transform.
 * Last, it stores a range, a timeout and a counter section, and prints the copies the settings and
 * the registry hand back.
 */
import app.core.codec.Digest;
import app.keys.KeySequenceDetector;
import app.store.ByteTable;
import app.store.ByteTableReader;
import app.transform.ZipTransform;
import byl.xp.ucx.registry.Registry;
import byl.xp.ucx.registry.Section;
import byl.xp.ucx.settings.Range;
import byl.xp.ucx.settings.Settings;
import byl.xp.ucx.settings.Timeout;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Base64;

/**
 * Runs each part of the library as a caller would.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    // detect the word "key" typed while 't' is held
    String word = "key";
    // Gathers each character's token in order, so the joined text is exactly what gets hashed
    // below.
    StringBuffer tokens = new StringBuffer();
    for (char c : word.toCharArray()) {
      tokens.append(KeySequenceDetector.encodeChar(c));
    }
    KeySequenceDetector detector = new KeySequenceDetector();
    detector.setTrigger('t');
    // The sequence is the Base64 text of the SHA-256 digest of the joined tokens, the same form
    // the detector tests use.
    detector.setSequence(Base64.getEncoder().encodeToString(
      Digest.hash(tokens.toString().getBytes())));
    detector.addListener(evt -> System.out.println("detector code: " + evt.getCode()));
    Canvas source = new Canvas();
    detector.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_T, 't'));
    for (char c : word.toCharArray()) {
      // Each key carries both its extended key code and its char, as a keyboard event would.
      detector.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0,
        KeyEvent.getExtendedKeyCodeForChar(c), c));
    }

    // a ByteTable of two entries, zipped
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(baos);
    String[][] entries = {{"name", "example"}, {"lang", "java"}};
    for (String[] entry : entries) {
      // Each field is a 4-byte big-endian length followed by its bytes; writeBytes keeps only the
      // low byte of each char, so only single-byte text keeps its length.
      out.writeInt(entry[0].length());
      out.writeBytes(entry[0]);
      out.writeInt(entry[1].length());
      out.writeBytes(entry[1]);
    }
    // The reader is built with the same ZipTransform, so it inflates these bytes before parsing
    // entries.
    byte[] zipped = new ZipTransform().compress(baos.toByteArray());
    ByteTable table = new ByteTableReader(new ZipTransform())
      .read(new ByteArrayInputStream(zipped));
    System.out.println("table: " + table);

    // settings and registry parts come back as copies
    Settings settings = Settings.getInstance();
    settings.setRange(new Range(2, 8));
    settings.setTimeout(new Timeout(2500));
    // The getter's result is cast back to Range, which shows that the getter is declared with a
    // wider type.
    Range range = (Range)settings.getRange();
    System.out.println("range: " + range.getStart() + ".." + range.getEnd()
      + ", timeout: " + ((Timeout)settings.getTimeout()).getMillis() + " ms");
    Section counter = new Section();
    // An own size of 3 matches the three bytes of "key" read next.
    counter.setOwnSize(3);
    counter.readFrom(word.getBytes());
    Registry.getInstance().setCounter(counter);
    // The registry hands back a copy, so the bytes printed come from the copy, not from the
    // section that was set.
    Section copy = (Section)Registry.getInstance().getCounter();
    System.out.println("counter copy: " + new String(copy.toBytes()));
  }

}
