/*
 * Converts the empty setClockSize response structure to and from SOAP XML. It has no members, so
 * serialization writes nothing inside the element, and deserialization only requires the element
 * to close right away. initialize has nothing to look up, and verifyName is overridden so the
 * incoming element name is not checked.
 */
package elvotia;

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

public class GunClockIF_setClockSize_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{

    public GunClockIF_setClockSize_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        GunClockIF_setClockSize_ResponseStruct instance =
            new GunClockIF_setClockSize_ResponseStruct();

        // Moves past the start tag, so the next event must be the end tag, and any child element
        // makes the check below fail.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        GunClockIF_setClockSize_ResponseStruct instance =
            (GunClockIF_setClockSize_ResponseStruct)obj;

    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        GunClockIF_setClockSize_ResponseStruct instance =
            (GunClockIF_setClockSize_ResponseStruct)obj;

    }

    /**
     * The empty body accepts any element name in place of the expected one.
     */
    protected void verifyName(XMLReader reader, QName name)
        throws Exception
    {
    }
}
