// Stand-in for Kawa's gnu.mapping.CallContext: where a module's matchN leaves a call's arguments for applyN.
package gnu.mapping;

public class CallContext {
  public Procedure proc;
  // The number of arguments matched, so the call goes on to applyN with that N.
  public int pc;
  public Object value1, value2, value3, value4;
}
