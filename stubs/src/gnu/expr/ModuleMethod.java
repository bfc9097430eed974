// Stand-in for Kawa's gnu.expr.ModuleMethod: procedure number `selector` of a module. Applying it runs the
// module's matchN for the N arguments given, then the applyN that the match chose.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod implements Procedure {
  public final int selector;
  final ModuleBody module;
  final Object name;

  // numArgs is Kawa's arity encoding; the module's matchN checks the arguments here.
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable {
    CallContext context = new CallContext();
    // Three arguments, or more than four, are refused here; Kawa's ModuleMethod also passes three
    // to match3/apply3 and any count to matchN/applyN.
    int code = args.length == 0 ? module.match0(this, context)
        : args.length == 1 ? module.match1(this, args[0], context)
        : args.length == 2 ? module.match2(this, args[0], args[1], context)
        : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
        : ModuleBody.NO_MATCH;
    if (code != 0) {
      int argNo = code - ModuleBody.NO_MATCH;
      throw new WrongType(new ClassCastException(), String.valueOf(name), argNo, argNo > 0 && argNo <= args.length ? args[argNo - 1] : null);
    }
    switch (context.pc) {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    default:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
