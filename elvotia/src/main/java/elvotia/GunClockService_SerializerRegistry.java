/*
 * Builds the type-mapping registry that the GunClock client uses. It starts from the standard
 * registry and adds four mappings, for the setClockSize and getGunClock request and response
 * structures, all under SOAP 1.1 encoding. Each mapping pairs a Java class with an XML type in the
 * urn:GunClockTarget namespace and with one serializer object that also acts as its deserializer.
 * The mapped classes are loaded by name when this class initializes, so a missing class fails
 * before any registry is built.
 */
package elvotia;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import telbedex.GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer;
import telbedex.GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer;

public class GunClockService_SerializerRegistry
    implements SerializerConstants
{
    /**
     * The response class comes from elvotia and the other three come from telbedex, so both
     * packages must be on the classpath.
     */
    private final static Class setClockSizeResponseClass = loadClass("elvotia.GunClockIF_setClockSize_ResponseStruct");
    private final static Class setClockSizeRequestClass = loadClass("telbedex.GunClockIF_setClockSize_RequestStruct");
    private final static Class getGunClockRequestClass = loadClass("telbedex.GunClockIF_getGunClock_RequestStruct");
    private final static Class getGunClockResponseClass = loadClass("telbedex.GunClockIF_getGunClock_ResponseStruct");

    /**
     *     Create and return a TypeMappingRegistry object
     *     with full service-specific type mapping information.
     *
     *     The return value is always a new object (not a shared instance).
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // Only the SOAP 1.1 encoding mapping receives the service-specific entries below.
        TypeMapping mapping11 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        QName qn = new QName("urn:GunClockTarget", "setClockSizeResponse");
        // Each serializer is built with encodeType false and isNullable true, then wrapped for
        // SOAP 1.1 before registration; the three blocks that follow repeat this pattern with
        // their own type name.
        GunClockIF_setClockSize_ResponseStruct_SOAPSerializer serializer = new GunClockIF_setClockSize_ResponseStruct_SOAPSerializer(qn, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl serializerImpl = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping11, setClockSizeResponseClass, qn, serializerImpl);
        // The request types take the operation names (setClockSize, getGunClock), while the
        // responses take those names with a Response suffix.
        QName qn2 = new QName("urn:GunClockTarget", "setClockSize");
        GunClockIF_setClockSize_RequestStruct_SOAPSerializer serializer1 = new GunClockIF_setClockSize_RequestStruct_SOAPSerializer(qn2, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl serializerImpl1 = new ReferenceableSerializerImpl(false, serializer1, SOAPVersion.SOAP_11);
        registerSerializer(mapping11, setClockSizeRequestClass, qn2, serializerImpl1);
        QName qn3 = new QName("urn:GunClockTarget", "getGunClock");
        GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer serializer2 = new GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer(qn3, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl serializerImpl2 = new ReferenceableSerializerImpl(false, serializer2, SOAPVersion.SOAP_11);
        registerSerializer(mapping11, getGunClockRequestClass, qn3, serializerImpl2);
        QName qn4 = new QName("urn:GunClockTarget", "getGunClockResponse");
        GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer serializer3 = new GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer(qn4, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl serializerImpl3 = new ReferenceableSerializerImpl(false, serializer3, SOAPVersion.SOAP_11);
        registerSerializer(mapping11, getGunClockResponseClass, qn4, serializerImpl3);
        return registry;
    }

    /**
     * The one object is used both as serializer and, after a cast, as deserializer, so a
     * serializer that does not also implement Deserializer would throw ClassCastException here.
     */
    private static void registerSerializer(TypeMapping typeMapping, Class javaType, QName xmlType, Serializer serializer) {
        typeMapping.register(javaType, xmlType,
                                    new SingletonSerializerFactory(serializer),
                                    new SingletonDeserializerFactory((Deserializer)serializer));
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     **/
    static Class loadClass( String className) {
        // Turns a checked ClassNotFoundException into an Error, which lets the static field
        // initializers above call this method directly.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
