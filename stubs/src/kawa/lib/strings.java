// Stand-in for Kawa's kawa.lib.strings: joining texts, and string=? as a procedure.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Eq$Qu = args -> args[0].equals(args[1]);

  public static String stringAppend(Object... texts) {
    StringBuilder text = new StringBuilder();
    for (Object part : texts)
      text.append(part);
    return text.toString();
  }
}
