// Stand-in for Kawa's gnu.kawa.functions.AddOp: + and - on plain java.lang numbers, by value.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp {
  public static final Procedure $Pl = args -> sum(args[0], args[1], 1);
  public static final Procedure $Mn = args -> sum(args[0], args[1], -1);

  // A whole result stays a whole number, so it still counts as a list index or a text position.
  static Object sum(Object a, Object b, int sign) {
    double result = ((Number) a).doubleValue() + sign * ((Number) b).doubleValue();
    // 1.5 + 1.5 gives long 3 here; Kawa gives inexact 3.0.
    return result == (long) result ? (Object) (long) result : (Object) result;
  }
}
