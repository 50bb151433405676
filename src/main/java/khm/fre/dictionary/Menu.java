package khm.fre.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The program's start, and the store that OtherRecords and OtherRecords13 fill. Each French
 * headword maps to its rows in load order. A typed headword is looked up exactly as typed.
 */
public class Menu {

  /**
   * Headword to its rows, each row a list of the Khmer translation and its romanisation. A set
   * keeps a row once however often it is passed, so a second run of check() adds nothing.
   */
  private static final Map<String, Set<List<String>>> records = new HashMap<>();

  /**
   * Keeps one row under its headword exactly as given. No case, accent, apostrophe, ligature or
   * zero-width space is folded, and nothing is trimmed, so "âge" and "âgé" stay two keys.
   */
  static void loadrecords(String headword, String khmer, String romanisation) {
    records.computeIfAbsent(headword, k -> new LinkedHashSet<>()).add(List.of(khmer, romanisation));
  }

  /**
   * Loads both tables, then reads headwords from standard input, one a line, until it ends. Each
   * line prints every row of that headword, one a line, or one line saying there is no entry. An
   * empty line is skipped. Input and output are UTF-8 whatever the platform's default charset.
   */
  public static void main(String[] args) throws IOException {
    OtherRecords.check();
    OtherRecords13.check();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    String line;
    while ((line = in.readLine()) != null) {
      if (line.isEmpty()) {
        continue;
      }
      Set<List<String>> rows = records.get(line);
      if (rows == null) {
        out.println(line + ": no entry");
        continue;
      }
      for (List<String> row : rows) {
        out.println(row.get(0) + " (" + row.get(1) + ")");
      }
    }
  }
}
