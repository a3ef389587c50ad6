/*
 * Finishes a getGunClock response struct whose result string could not be set right away during
 * deserialization. The response serializer creates this builder and registers it with the
 * deserialization state. setInstance attaches the struct, and setMember later writes the resolved
 * value into it by member index.
 */
package telbedex;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPBuilder
  implements SOAPInstanceBuilder
{
  private String result;

  public GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPBuilder() {
  }

  // Construction
  public void construct() {
  }

  // Members
  private static final int myRESULT_INDEX = 0;

  public void setResult(String value) {
    result = value;
  }

  // Member Serialization
  public void setMember(int index, Object value) {
    // Index 0 is the only member. Any other index throws IllegalArgumentException, and like every
    // runtime exception it is rethrown unchanged, while checked exceptions are wrapped in
    // DeserializationException.
    try {
      switch (index) {
      case myRESULT_INDEX:
        _instance.setResult((String)value);
        return;
      default:
        throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
          throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  /**
   * Member 0 reports both flags defined by SOAPInstanceBuilder; any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch (index) {
    case myRESULT_INDEX:
      return GATES_INITIALIZATION | REQUIRES_CREATION;
    }
    throw new IllegalArgumentException();
  }

        // Instance
  private GunClockIF_getGunClock_ResponseStruct _instance;
  /**
   * The cast rejects any object other than the response struct with ClassCastException.
   */
  public void setInstance(Object value) {
    _instance = (GunClockIF_getGunClock_ResponseStruct)value;
  }
  public Object getInstance() {
    return _instance;
  }
}
