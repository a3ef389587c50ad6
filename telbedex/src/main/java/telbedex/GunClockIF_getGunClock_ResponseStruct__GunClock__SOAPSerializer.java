/*
 * Writes and reads the getGunClock response struct, whose one member is the result string carried
 * in an element named result with no namespace. initialize must run first to fetch the string
 * serializer that both directions use. When the string cannot be produced right away,
 * deserialization returns the deserialization state with a SOAPBuilder registered to fill the
 * struct later, not the struct itself.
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

public class GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * The empty namespace URI makes result an unqualified element.
   */
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final int myRESULT_INDEX = 0;
  static Class stringClass;


  public GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer(
                                                         QName type,
                                                         boolean encodeType,
                                                         boolean isNullable,
                                                         String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Looks up the serializer for java.lang.String under the SOAP encoding style and the schema
   * string type; doSerializeInstance and doDeserialize both use the stored field.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), ns2_string_TYPE_QNAME);
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_getGunClock_ResponseStruct instance = (GunClockIF_getGunClock_ResponseStruct)obj;
  }
  /**
   * Writes only element content, namely the result child, since doSerializeAttributes adds no
   * attributes.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer,
                                  SOAPSerializationContext context)
    throws Exception
  {
    GunClockIF_getGunClock_ResponseStruct instance = (GunClockIF_getGunClock_ResponseStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
  }
  /**
   * Reads at most one child element. If the reader is on a start tag, the string serializer
   * decodes it with a null expected name and the reader moves past it; otherwise setResult is
   * never called. In both cases the reader must then be at the struct's end tag.
   */
  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context)
    throws Exception
  {
    GunClockIF_getGunClock_ResponseStruct instance = new GunClockIF_getGunClock_ResponseStruct();
    Object member;

    boolean instanceReady = true;
    GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPBuilder memberState = null;

    reader.nextElementContent ();
    if (reader.getState() == XMLReader.START) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(null, reader, context);
      // A SOAPDeserializationState means the string is not yet available. A builder is then
      // created once and registered for member index 0, and the method returns the state rather
      // than the partly filled instance.
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null) {
              memberState = new GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPBuilder();
        }
        state = ObjectSerializerBase.registerWithMemberState(instance, state, member, myRESULT_INDEX, memberState);
        instanceReady = false;
      } else
        instance.setResult((String)member);
      reader.nextElementContent ();
    }
    reader.getName();
    XMLReaderUtil.verifyReaderState (reader, XMLReader.END);

    if (!instanceReady) {
      return state;
    }

    return instance;
  }
  /**
   * Empty override, so element names are not compared against an expected name here.
   */
  protected void verifyName(XMLReader reader, QName name)
    throws Exception {
  }
  /**
   * Same wrapping as in the tie: a class that cannot be found becomes NoClassDefFoundError with
   * the original message.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
