package khm.fre.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Runs Menu.main on typed headwords and checks the lines it prints. */
public class MenuTest {

  /** Feeds the input to Menu.main as UTF-8 and returns what it prints, decoded as UTF-8. */
  private static String run(String input) throws Exception {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
      System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
      Menu.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    return bytes.toString(StandardCharsets.UTF_8);
  }

  /** A headword from each table, an empty line skipped and an unknown word. */
  @Test
  public void answersEachTypedHeadword() throws Exception {
    assertEquals("\u17a2\u17b6\u1799\u17bb (ayu)\n"
        + "\u1796\u1784\u17d2\u179a\u17b8\u1780 (phongrik)\n"
        + "abc: no entry\n", run("âge\nzoom\n\nabc\n").replace(System.lineSeparator(), "\n"));
  }

  /** No accent, spacing or apostrophe is folded before the lookup. */
  @Test
  public void matchesHeadwordsExactly() throws Exception {
    assertNotEquals(run("âge\n"), run("âgé\n"));
    assertEquals("à  côté de: no entry", run("à  côté de\n").trim());
    assertEquals("aujourd\u2019hui: no entry", run("aujourd\u2019hui\n").trim());
  }

  /**
   * "vérifier" has one row in OtherRecords and eighteen in OtherRecords13, of which thirteen
   * differ. The first kept row comes from OtherRecords, and a second load adds nothing.
   */
  @Test
  public void keepsRowsOfBothTablesOnce() throws Exception {
    String[] rows = run("vérifier\n").split(System.lineSeparator());
    assertEquals(13, rows.length);
    assertEquals("\u1792\u17b8\u1780 (thik)", rows[0]);
    assertEquals(String.join(System.lineSeparator(), rows), run("vérifier\n").trim());
  }
}
