/*
 * Creates a type mapping registry that starts from the standard one and adds serializers for the
 * four GunClock request and response structs to its SOAP encoding mapping. getRegistry builds each
 * serializer with its XML type name in the urn:GunClockType namespace and wraps it for SOAP 1.1.
 * It then passes each one to registerSerializer, which installs the same object as both serializer
 * and deserializer through singleton factories. The Java class for each mapping is looked up by
 * name once and then kept in a static field shared by all instances.
 */
package telbedex;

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

/**
 * Builds the type mappings that GunClockIF_Tie uses for the GunClock request and response
 * structs.
 */
public class GunClockService_SerializerRegistry
  implements SerializerConstants
{
  /**
   * Each call returns a new registry holding new serializer objects, so registries from separate
   * calls share no serializer state.
   */
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = 
      BasicService.createStandardTypeMappingRegistry();
    // Only the SOAP 1.1 mapping (schema) is written to below.
    TypeMapping schema = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    QName name = new QName("urn:GunClockType", "setClockSizeResponse");
    
    // The arguments mark the type as written without an explicit type attribute, as nullable, and
    // as using the SOAP encoding style.
    GunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer ser = new GunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ReferenceableSerializerImpl refSer = new ReferenceableSerializerImpl(false, 
      ser, SOAPVersion.SOAP_11);
    // The class is loaded on the first call, and the cached field is reused on later calls.
    registerSerializer(schema, setClockSizeResponseClass == null ? (setClockSizeResponseClass = loadClass("telbedex.GunClockIF_setClockSize_ResponseStruct")) : setClockSizeResponseClass, name, refSer);
    name = new QName("urn:GunClockType", "getGunClockResponse");
    
    GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer ser0 = new GunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ReferenceableSerializerImpl refSer0 = new ReferenceableSerializerImpl(false, 
      ser0, SOAPVersion.SOAP_11);
    registerSerializer(schema, getGunClockResponseClass == null ? (getGunClockResponseClass = loadClass("telbedex.GunClockIF_getGunClock_ResponseStruct")) : getGunClockResponseClass, name, refSer0);
    name = new QName("urn:GunClockType", "setClockSize");
    
    GunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer ser1 = new GunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ReferenceableSerializerImpl refSer1 = new ReferenceableSerializerImpl(false, 
      ser1, SOAPVersion.SOAP_11);
    registerSerializer(schema, setClockSizeRequestClass == null ? (setClockSizeRequestClass = loadClass("telbedex.GunClockIF_setClockSize_RequestStruct")) : setClockSizeRequestClass, name, refSer1);
    name = new QName("urn:GunClockType", "getGunClock");
    
    GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer ser2 = new GunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ReferenceableSerializerImpl refSer2 = new ReferenceableSerializerImpl(false, 
      ser2, SOAPVersion.SOAP_11);
    registerSerializer(schema, getGunClockRequestClass == null ? (getGunClockRequestClass = loadClass("telbedex.GunClockIF_getGunClock_RequestStruct")) : getGunClockRequestClass, name, refSer2);
    return registry;
  }
  
  private static void registerSerializer(TypeMapping mapping, Class type, QName name, Serializer serializer)
  {
    // The cast requires the passed serializer to implement Deserializer too; otherwise a
    // ClassCastException is thrown.
    mapping.register(type, name, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
  }
  
  static Class setClockSizeResponseClass;
  static Class getGunClockResponseClass;
  static Class setClockSizeRequestClass;
  static Class getGunClockRequestClass;
  
  static Class loadClass(String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // Turns a missing class into an Error, so callers such as getRegistry need not declare a
      // checked exception.
      throw new NoClassDefFoundError(e.getMessage()); } }
}
