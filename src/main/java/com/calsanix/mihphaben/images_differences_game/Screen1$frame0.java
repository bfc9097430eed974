/*
 * Decides whether the point in x and y falls inside an area whose bounds are held in global Lit4,
 * and records each hit. checkItem builds a fresh Screen1$frame0$1frame1 over this frame and the
 * given list position. It hands the inner frame's x bound tests, then its y bound tests, to the
 * runtime's delayed and, and only then tries each of the four area tests in turn. A passing area
 * writes Lit7 into that area's slot of Lit3, adds Lit7 to global Lit11 and calls method Lit218 on
 * component Lit177. checkItem is reached as a one-argument procedure through selector 9 in match1
 * and apply1, while notPaused and notDone stand alone as negations of two other globals.
 */
package com.calsanix.mihphaben.images_differences_game;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * Coordinates of the point under test, which the inner frame reads through its outer field.
     * They must be assigned before checkItem runs, and a Package instance in either one makes the
     * inner tests raise an unbound-variable error.
     */
    Object x;
    Object y;
    /**
     * Selector 9 is the value apply1 and match1 test for, and it ties this procedure to checkItem.
     */
    final ModuleMethod checkItemMethod = new ModuleMethod(this, 9, null, 4097);

    /**
     * Logical negation of global Lit12. notDone does the same for Lit13. A global that is not
     * defined is read as the null value.
     */
    static Object notPaused() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit197, "not");
    }

    static Object notDone() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit198, "not");
    }

    // Checks whether the point (x, y) lies inside the area given by the coordinate list entries starting at number.
    Object checkItem(Object number) throws Throwable {
        // Each call gets a new inner frame, so number never carries over between calls. outer and
        // number are set before any of its procedures can run because those procedures read both
        // fields.
        Screen1$frame0$1frame1 frame = new Screen1$frame0$1frame1();
        frame.outer = this;
        frame.number = number;
        Object result;
        // The x tests go to the runtime's delayed and as procedures, not values. If this and is
        // false, result becomes Values.empty, and the y tests and every area branch are skipped.
        if (runtime.processAndDelayed$V(new Object[]{frame.xAtLeastMinMethod, frame.xAtMostMaxMethod}) != Boolean.FALSE) {
            // Same pattern for the y bounds; this is reached only when the x range already passed.
            if (runtime.processAndDelayed$V(new Object[]{frame.yAtLeastMinMethod, frame.yAtMostMaxMethod}) != Boolean.FALSE) {
                // Each area branch ands an isArea test with a Screen1 lambda. The four branches
                // are separate ifs rather than an else chain, so all four are tried and each one
                // whose tests pass runs its own updates.
                if (runtime.processAndDelayed$V(new Object[]{frame.isArea1Method, Screen1.lambda$Fn33}) != Boolean.FALSE) {
                    // Marks area 1 by writing Lit7 into slot Lit7 of Lit3, the same slot
                    // area1NotFound compares with Lit10.
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit7, Screen1.Lit7), Screen1.Lit216, "replace list item");
                    // Reads Lit11, with null as the fallback if it is undefined, and stores it
                    // back plus Lit7. The total therefore grows by Lit7 for each branch taken in
                    // this call.
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit11, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit7), Screen1.Lit217, "+"));
                    // Calls Lit218 on component Lit177 at the area's lower x and y bounds, each
                    // shifted by Lit24. These are entries number and number + Lit163 of Lit4, the
                    // same entries xAtLeastMin and yAtLeastMin test. Lit30 and false fill the
                    // remaining two arguments.
                    runtime.callComponentMethod(Screen1.Lit177, Screen1.Lit218, LList.list4(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit219, "select list item"), Screen1.Lit24), Screen1.Lit220, "+"), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number, Screen1.Lit163), Screen1.Lit221, "+")), Screen1.Lit222, "select list item"), Screen1.Lit24), Screen1.Lit223, "+"), Screen1.Lit30, Boolean.FALSE), Screen1.Lit224);
                }
                // Area 2 repeats the same three steps for slot Lit163 of Lit3. Its component call
                // uses the same two Lit4 entries as area 1, because those entries depend only on
                // number.
                if (runtime.processAndDelayed$V(new Object[]{frame.isArea2Method, Screen1.lambda$Fn35}) != Boolean.FALSE) {
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit163, Screen1.Lit7), Screen1.Lit228, "replace list item");
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit11, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit7), Screen1.Lit229, "+"));
                    runtime.callComponentMethod(Screen1.Lit177, Screen1.Lit218, LList.list4(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit230, "select list item"), Screen1.Lit24), Screen1.Lit231, "+"), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number, Screen1.Lit163), Screen1.Lit232, "+")), Screen1.Lit233, "select list item"), Screen1.Lit24), Screen1.Lit234, "+"), Screen1.Lit30, Boolean.FALSE), Screen1.Lit235);
                }
                // Area 3 marks slot Lit22 of Lit3, the slot area3NotFound reads, then makes the
                // same Lit11 update and component call.
                if (runtime.processAndDelayed$V(new Object[]{frame.isArea3Method, Screen1.lambda$Fn37}) != Boolean.FALSE) {
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit22, Screen1.Lit7), Screen1.Lit239, "replace list item");
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit11, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit7), Screen1.Lit240, "+"));
                    runtime.callComponentMethod(Screen1.Lit177, Screen1.Lit218, LList.list4(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit241, "select list item"), Screen1.Lit24), Screen1.Lit242, "+"), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number, Screen1.Lit163), Screen1.Lit243, "+")), Screen1.Lit244, "select list item"), Screen1.Lit24), Screen1.Lit245, "+"), Screen1.Lit30, Boolean.FALSE), Screen1.Lit246);
                }
                // Area 4 marks slot Lit185. Only this branch stores its component call's outcome
                // in result, so checkItem returns that value when area 4 passes. It returns
                // Values.empty otherwise, even if an earlier area branch ran and called the
                // component.
                if (runtime.processAndDelayed$V(new Object[]{frame.isArea4Method, Screen1.lambda$Fn39}) != Boolean.FALSE) {
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit185, Screen1.Lit7), Screen1.Lit251, "replace list item");
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit11, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit7), Screen1.Lit252, "+"));
                    result = runtime.callComponentMethod(Screen1.Lit177, Screen1.Lit218, LList.list4(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit253, "select list item"), Screen1.Lit24), Screen1.Lit254, "+"), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit200), " is not bound in the current context"), "Unbound Variable") : frame.number, Screen1.Lit163), Screen1.Lit255, "+")), Screen1.Lit256, "select list item"), Screen1.Lit24), Screen1.Lit257, "+"), Screen1.Lit30, Boolean.FALSE), Screen1.Lit258);
                } else {
                    result = Values.empty;
                }
            } else {
                // Reached when y lies outside the area's y bounds; Lit3, Lit11 and the component
                // are left unchanged.
                result = Values.empty;
            }
        } else {
            // Reached when x lies outside the x bounds; the y tests are then never run.
            result = Values.empty;
        }
        return result;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        // Selector 9 passes the single argument on as number; any other selector goes to
        // ModuleBody.
        return proc.selector == 9 ? checkItem(arg1) : super.apply1(proc, arg1);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        // Records the argument in value1 with pc 1 and returns 0 to report a match, and the body
        // then runs through apply1 with that argument.
        if (proc.selector == 9) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        }
        return super.match1(proc, arg1, ctx);
    }
}
