/*
 * Serializes and deserializes the empty getGunClock request struct. Both serialize methods write
 * nothing beyond the cast, since the struct has no members; deserialization builds a new struct
 * and expects the request element to end at once.
 */
package telbedex;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer(
                                                         QName type,
                                                         boolean encodeType,
                                                         boolean isNullable,
                                                         String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Left empty because the struct has no member serializers to fetch.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_getGunClock_RequestStruct instance = (GunClockIF_getGunClock_RequestStruct)obj;
  }
  public void doSerializeInstance(Object obj, XMLWriter writer,
                                  SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_getGunClock_RequestStruct instance = (GunClockIF_getGunClock_RequestStruct)obj;
  }
  /**
   * Moves past the start tag once and then requires the reader to be at an end tag, so a request
   * element with any child element fails the state check. instanceReady is never cleared, so the
   * new instance is returned, never the deserialization state.
   */
  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context)
    throws Exception
  {
    GunClockIF_getGunClock_RequestStruct instance = new GunClockIF_getGunClock_RequestStruct();

    boolean instanceReady = true;

    reader.nextElementContent ();
    XMLReaderUtil.verifyReaderState (reader, XMLReader.END);

    if (!instanceReady) {
      return state;
    }

    return instance;
  }
}
