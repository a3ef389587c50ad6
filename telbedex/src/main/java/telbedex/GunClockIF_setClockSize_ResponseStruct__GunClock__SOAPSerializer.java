/*
 * Reads and writes the empty setClockSize response struct in SOAP encoding. Reading builds a fresh
 * struct and only checks that the element closes right after it opens, while writing emits nothing
 * inside the element. No inner serializers are needed, so initialize does nothing. verifyName is
 * overridden with an empty body, so this class applies no name check of its own.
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

public class GunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public GunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GunClockIF_setClockSize_ResponseStruct instance = new GunClockIF_setClockSize_ResponseStruct();
    boolean instanceReady = true;
    // Steps past the start tag; the element must have no children, since the next check needs the
    // reader at its end tag.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instanceReady ? instance : state;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_setClockSize_ResponseStruct obj = (GunClockIF_setClockSize_ResponseStruct)instance;
  }
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_setClockSize_ResponseStruct obj = (GunClockIF_setClockSize_ResponseStruct)instance;
  }
  
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
}
