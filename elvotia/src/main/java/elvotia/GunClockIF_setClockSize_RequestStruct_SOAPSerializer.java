/*
 * Converts the setClockSize request structure to and from SOAP-encoded XML, carrying its one int
 * value as a child element named int_1. initialize must run before either direction, because it
 * fetches the int serializer from the type registry, and both doDeserialize and
 * doSerializeInstance delegate to that serializer. Deserialization reads at most one int_1 child
 * and then requires the closing tag. Serialization writes only that child and no attributes.
 */
package elvotia;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

import telbedex.GunClockIF_setClockSize_RequestStruct;

public class GunClockIF_setClockSize_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * The empty namespace makes int_1 an unqualified element name, and doDeserialize compares
     * incoming names against it exactly.
     */
    private final static QName int1QName =
        new QName("", "int_1");
    private final static QName intTypeQName =
        SchemaConstants.QNAME_TYPE_INT;

    /**
     * Stays null until initialize runs, and both directions dereference it.
     */
    private CombinedSerializer intSerializer;

    private final static int int1Index = 0;

    public GunClockIF_setClockSize_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, 
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the serializer for Java int and xsd:int under the SOAP 1.1 encoding namespace;
        // the cast throws ClassCastException if the registry returns another kind of serializer.
        intSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                int.class, intTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        GunClockIF_setClockSize_RequestStruct instance =
            new GunClockIF_setClockSize_RequestStruct();
        Object member;
        QName elementName;

        // Moves past the struct's start tag to its first child or to its end tag.
        reader.nextElementContent();
        elementName = reader.getName();

        // For an empty struct the reader is already at END, so the block is skipped and int_1
        // keeps its default of 0.
        if (reader.getState() == XMLReader.START)
        {
            if (!elementName.equals(int1QName))
            {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] {int1QName, elementName});
            }
            member = intSerializer.deserialize(int1QName, reader,
                context);
            // Unboxing expects an Integer, so a null member would throw NullPointerException here.
            instance.setInt_1(
                ((Integer)member).intValue());
            reader.nextElementContent();
        } // have elements

        // Only one child is allowed: after int_1, or with no child at all, the reader must sit on
        // the struct's end tag, so a second child makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // Nothing is written as attributes; the cast only rejects objects of another type.
        GunClockIF_setClockSize_RequestStruct instance =
            (GunClockIF_setClockSize_RequestStruct)obj;

    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        GunClockIF_setClockSize_RequestStruct instance =
            (GunClockIF_setClockSize_RequestStruct)obj;

        // The int is boxed so the generic int serializer can write it as the int_1 element.
        intSerializer.serialize(
            new Integer(instance.getInt_1()),
            int1QName, null, writer, context);
    }
}
