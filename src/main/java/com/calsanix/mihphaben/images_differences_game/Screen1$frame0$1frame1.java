/*
 * Tests one point against one area and reports which of four areas a list position names. The
 * point comes from the enclosing frame's x and y through outer, and the position comes from
 * number. Eight zero-argument procedures are built over this instance with selectors 1 to 8, and
 * match0 and apply0 send a call on any of them to the Java method for that selector. Four of them
 * compare the point with entries of global Lit4, read at number plus fixed offsets; the other four
 * compare number itself with a fixed literal. The static methods only read a slot of global Lit3
 * and compare it with Lit10, touching no instance state.
 */
package com.calsanix.mihphaben.images_differences_game;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame0$1frame1 extends ModuleBody {
    /**
     * Enclosing frame whose x and y hold the point under test; it must be set before any procedure
     * below runs, since the bound tests read it without a check.
     */
    Screen1$frame0 outer;
    /**
     * Position in Lit4 of the area's first bound; any method that reads it treats a Package
     * instance as an unbound variable and raises a runtime error naming Lit200.
     */
    Object number;
    /**
     * The selector given to each procedure is the key that apply0 and match0 switch on, so a
     * changed number here must also change in both switches.
     */
    final ModuleMethod xAtLeastMinMethod = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod xAtMostMaxMethod = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod yAtLeastMinMethod = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod yAtMostMaxMethod = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod isArea1Method = new ModuleMethod(this, 5, null, 0);
    final ModuleMethod isArea2Method = new ModuleMethod(this, 6, null, 0);
    final ModuleMethod isArea3Method = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod isArea4Method = new ModuleMethod(this, 8, null, 0);

    /**
     * Tests whether entry Lit7 of the global list Lit3 equals Lit10. The variants for areas 2, 3
     * and 4 differ only in the index (Lit163, Lit22, Lit185), and these are the same slots of Lit3
     * that checkItem overwrites.
     */
    static Object area1NotFound() throws Throwable {
        // The lookup falls back to the null value, so an undefined Lit3 is still handed to select
        // list item instead of stopping at the lookup.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit7), Screen1.Lit214, "select list item"), Screen1.Lit10), Screen1.Lit215, "=");
    }

    static Object area2NotFound() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit163), Screen1.Lit226, "select list item"), Screen1.Lit10), Screen1.Lit227, "=");
    }

    static Object area3NotFound() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit22), Screen1.Lit237, "select list item"), Screen1.Lit10), Screen1.Lit238, "=");
    }

    static Object area4NotFound() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit185), Screen1.Lit249, "select list item"), Screen1.Lit10), Screen1.Lit250, "=");
    }

    Object xAtLeastMin() throws Throwable {
        // True when x is at least the lower x bound, entry number of Lit4; with number 5 this is x
        // >= Lit4[5]. If outer.x is a Package instance, the method raises an unbound-variable
        // error naming Lit199 before any comparison.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.outer.x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit199), " is not bound in the current context"), "Unbound Variable") : this.outer.x, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number), Screen1.Lit201, "select list item")), Screen1.Lit202, ">=");
    }

    Object xAtMostMax() throws Throwable {
        // The upper x bound is entry number + Lit7 of Lit4, tested with <=, so with number 5 it
        // reads Lit4[5 + Lit7].
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.outer.x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit199), " is not bound in the current context"), "Unbound Variable") : this.outer.x, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit7), Screen1.Lit203, "+")), Screen1.Lit204, "select list item")), Screen1.Lit205, "<=");
    }

    Object yAtLeastMin() throws Throwable {
        // The lower y bound is entry number + Lit163 of Lit4, tested with >=; a Package instance
        // in outer.y raises an unbound-variable error naming Lit206.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.outer.y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit206), " is not bound in the current context"), "Unbound Variable") : this.outer.y, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit163), Screen1.Lit207, "+")), Screen1.Lit208, "select list item")), Screen1.Lit209, ">=");
    }

    Object yAtMostMax() throws Throwable {
        // The upper y bound is entry number + Lit22. Together with the three tests above, this
        // needs all four bound entries present in Lit4 for the given number.
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(this.outer.y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit206), " is not bound in the current context"), "Unbound Variable") : this.outer.y, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit22), Screen1.Lit210, "+")), Screen1.Lit211, "select list item")), Screen1.Lit212, "<=");
    }

    Object isArea1() throws Throwable {
        // isArea1 to isArea4 differ only in the literal that number is compared with (Lit7,
        // Lit187, Lit51, Lit247); checkItem uses each result to choose which slot of Lit3 to mark.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit7), Screen1.Lit213, "=");
    }

    Object isArea2() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit187), Screen1.Lit225, "=");
    }

    Object isArea3() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit51), Screen1.Lit236, "=");
    }

    Object isArea4() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : this.number, Screen1.Lit247), Screen1.Lit248, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod proc) throws Throwable {
        // Sends a zero-argument call on by selector: 1 to 4 are the bound tests and 5 to 8 the
        // area tests. Any other selector goes to ModuleBody.
        switch (proc.selector) {
            case 1:
                return xAtLeastMin();
            case 2:
                return xAtMostMax();
            case 3:
                return yAtLeastMin();
            case 4:
                return yAtMostMax();
            case 5:
                return isArea1();
            case 6:
                return isArea2();
            case 7:
                return isArea3();
            case 8:
                return isArea4();
            default:
                return super.apply0(proc);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod proc, CallContext ctx) {
        // Accepts each of selectors 1 to 8 with no arguments. It stores the procedure in the
        // context with pc 0 and returns 0 to report a match, and the body then runs through
        // apply0.
        switch (proc.selector) {
            case 1:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 2:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 3:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 4:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 5:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 6:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 7:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 8:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, ctx);
        }
    }
}
