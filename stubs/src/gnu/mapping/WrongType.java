// Stand-in for Kawa's gnu.mapping.WrongType: argument number argNo of procedure procName had the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
    super(procName + ": argument " + argNo + " has the wrong type: " + argValue, cause);
  }
}
