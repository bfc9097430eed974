/*
 * Extracts the text that follows each "href" marker in a response string and adds it to a global
 * list of the form, cut off at the next ".jpg". The instance holds the response in
 * $responseContent, and each call to processSegment tests one start position x. Calls arrive
 * through the procedure object lambda$Fn54, whose selector 10 makes match1 accept the one argument
 * and apply1 pass it to processSegment. The method returns the result of the list add when the
 * marker matched and Values.empty when it did not.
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

public class Screen1$frame2 extends ModuleBody {
  /**
   * processSegment reads this field three times, and it is never written in this class. A value
   * that is an instance of Package raises an "Unbound Variable" runtime error naming
   * Screen1.Lit323 instead of being used as text.
   */
  Object $responseContent;

  // If the segment at position x reads "href", adds the text from x + Screen1.Lit37 up to the
  // next ".jpg" to the global list.
  Object processSegment(Object x) throws Throwable {
    // Each operand is checked before use. $responseContent and x are passed on only when they are
    // not Package instances, and otherwise the call signals an error with the display name of
    // Screen1.Lit323 or Screen1.Lit324. The string after each primitive, such as "segment", is the
    // name passed to callYailPrimitive with that primitive's constant.
    Object href = runtime.callYailPrimitive(
      runtime.string$Mnsubstring,
      LList.list3($responseContent instanceof Package
        ? runtime.signalRuntimeError(
            strings.stringAppend(
              "The variable ",
              runtime.getDisplayRepresentation(Screen1.Lit323),
              " is not bound in the current context"
            ),
            "Unbound Variable"
          )
        : $responseContent, x instanceof Package
          ? runtime.signalRuntimeError(
              strings.stringAppend(
                "The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit324),
                " is not bound in the current context"
              ),
              "Unbound Variable"
            )
          : x, Screen1.Lit185),
      Screen1.Lit325,
      "segment"
    );
    // Any result other than Boolean.FALSE counts as true, as in Scheme. On a mismatch the method
    // adds nothing and returns Values.empty.
    // The ".jpg" position is searched within a segment that starts at x, so it counts from x
    // and not from the start of the text. The substring length is that position minus
    // Screen1.Lit22.
    return runtime.callYailPrimitive(
        strings.string$Eq$Qu,
        LList.list2(href, "href"),
        Screen1.Lit326,
        "text="
      ) != Boolean.FALSE
      ? runtime.callYailPrimitive(
          runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
          LList.list2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(
              Screen1.Lit5,
              runtime.$Stthe$Mnnull$Mnvalue$St
            ),
            runtime.callYailPrimitive(
              runtime.string$Mnsubstring,
              LList.list3($responseContent instanceof Package
                ? runtime.signalRuntimeError(
                    strings.stringAppend(
                      "The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit323),
                      " is not bound in the current context"
                    ),
                    "Unbound Variable"
                  )
                : $responseContent, runtime.callYailPrimitive(
                    AddOp.$Pl,
                    LList.list2(x instanceof Package
                      ? runtime.signalRuntimeError(
                          strings.stringAppend(
                            "The variable ",
                            runtime.getDisplayRepresentation(Screen1.Lit324),
                            " is not bound in the current context"
                          ),
                          "Unbound Variable"
                        )
                      : x, Screen1.Lit37),
                    Screen1.Lit327,
                    "+"
                  ), runtime.callYailPrimitive(
                    AddOp.$Mn,
                    LList.list2(runtime.callYailPrimitive(
                        runtime.string$Mnstarts$Mnat,
                        LList.list2(runtime.callYailPrimitive(
                            runtime.string$Mnsubstring,
                            LList.list3($responseContent instanceof Package
                              ? runtime.signalRuntimeError(
                                  strings.stringAppend(
                                    "The variable ",
                                    runtime.getDisplayRepresentation(Screen1.Lit323),
                                    " is not bound in the current context"
                                  ),
                                  "Unbound Variable"
                                )
                              : $responseContent, x instanceof Package
                                ? runtime.signalRuntimeError(
                                    strings.stringAppend(
                                      "The variable ",
                                      runtime.getDisplayRepresentation(Screen1.Lit324),
                                      " is not bound in the current context"
                                    ),
                                    "Unbound Variable"
                                  )
                                : x, Screen1.Lit328),
                            Screen1.Lit329,
                            "segment"
                          ), ".jpg"),
                        Screen1.Lit330,
                        "starts at"
                      ), Screen1.Lit22),
                    Screen1.Lit331,
                    "-"
                  )),
              Screen1.Lit332,
              "segment"
            )
          ),
          Screen1.Lit333,
          "add items to list"
        )
      : Values.empty;
  }

  /**
   * Dispatches on the selector that was fixed when the ModuleMethod was built. Only selector 10,
   * which lambda$Fn54 uses, reaches processSegment, and every other selector falls through to
   * ModuleBody.
   */
  public Object apply1(ModuleMethod moduleMethod, Object x) throws Throwable {
    switch (moduleMethod.selector) {
      case 10: return processSegment(x);
      default: return super.apply1(moduleMethod, x);
    }
  }

  /**
   * Prepares a one-argument call for selector 10 by storing the argument and the procedure in the
   * CallContext. Returning 0 reports that the match succeeded, and other selectors are left to the
   * superclass.
   */
  public int match1(ModuleMethod moduleMethod, Object x,
      CallContext callContext) {
    switch (moduleMethod.selector) {
      case 10:
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        // Setting pc to 1 marks the stored call as a one-argument call, which pairs it with
        // apply1.
        callContext.pc = 1;
        return 0;
      default: return super.match1(moduleMethod, x, callContext);
    }
  }

  /**
   * Wraps processSegment as a callable procedure under selector 10, the same number that the cases
   * in apply1 and match1 test. Changing the number here means changing both switches, or calls
   * will fall through to ModuleBody.
   */
  final ModuleMethod lambda$Fn54 = new ModuleMethod(this, 10, null, 4097);
}
