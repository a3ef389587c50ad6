/*
 * Converts the setClockSize request struct to and from SOAP-encoded XML, where its single int
 * travels as a child element named int_1 with no namespace. initialize must run first, because it
 * fetches the int serializer that both reading and writing delegate to. Reading builds a new
 * struct and fills int_1 only when that element comes first; writing boxes the value and emits
 * that one element.
 */
package telbedex;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class GunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final QName INT_1_QNAME = new QName("", "int_1");
  private static final QName INT_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_INT;
  /**
   * Null until initialize runs.
   */
  private CombinedSerializer intSerializer;
  private static final int INT_1_INDEX = 0;
  
  public GunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    intSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int
      .class, INT_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GunClockIF_setClockSize_RequestStruct instance = new GunClockIF_setClockSize_RequestStruct();
    boolean instanceReady = true;
    // Moves from the struct's start tag to its first child, or to the end tag when the struct is
    // empty, in which case setInt_1 is never called.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START)
    {
      if (elementName.equals(INT_1_QNAME))
      {
        instance.setInt_1(((Integer)intSerializer.deserialize(INT_1_QNAME, reader, 
          context)).intValue());
        reader.nextElementContent();
      }
    }
    // The reader must now be at the struct's end tag, so a child other than a leading int_1, or
    // any extra child, is rejected here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instanceReady ? instance : state;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; the cast only rejects objects of another type.
    GunClockIF_setClockSize_RequestStruct obj = (GunClockIF_setClockSize_RequestStruct)instance;
  }
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_setClockSize_RequestStruct obj = (GunClockIF_setClockSize_RequestStruct)instance;
    intSerializer.serialize(
      new Integer(obj.getInt_1()), INT_1_QNAME, null, writer, context);
  }
}
