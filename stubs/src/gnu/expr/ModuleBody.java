// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose numbered procedures are first matched
// against their arguments (matchN) and then run (applyN). A selector the module does not know is refused.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  // A refused match that names no argument; a wrong argument adds its 1-based position to it.
  static final int NO_MATCH = 0xfff40000;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new IllegalStateException("no procedure " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object value1) throws Throwable {
    return apply0(method);
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
    return apply0(method);
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    return apply0(method);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object value1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return NO_MATCH;
  }
}
