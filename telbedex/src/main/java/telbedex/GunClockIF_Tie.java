/*
 * Serves two SOAP operations, getGunClock and setClockSize, by passing each incoming request to
 * the GunClockIF target returned by getTarget(). A request goes through three stages that share
 * one opcode stored on the request. First, peekFirstBodyElement maps the first body element's name
 * to an opcode. Next, readFirstBodyElement uses that opcode to deserialize the body into a request
 * struct. Then processingHook uses it again to call the target and set a response or fault body.
 * The constructor runs initialize before any stage, because the deserialize and invoke methods use
 * the struct serializers that initialize fetches from the registry.
 */
package telbedex;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/** 
 * GunClockIF_Tie - JAX-RPC tie object. 
 */

public class GunClockIF_Tie
    extends TieBase
    implements SerializerConstants
{
    /**
     * Cache of reflected interface methods indexed by opcode; its length of 2 covers opcodes 0 and
     * 1, the same bounds getMethodForOpcode checks. Entries stay null until first requested.
     */
    private Method[]              methodMap = new Method[2];

    private static final QName    portName = new QName("urn:GunClockTarget",
                                                       "GunClockIF");

    /**
     * Opcodes double as indexes into methodMap, so they must stay 0-based and consecutive; a new
     * operation would need a larger methodMap and a wider range check in getMethodForOpcode.
     */
    private static final int      getGunClock_OPCODE = 0;

    /**
     * QName equality compares both namespace and local name, so peekFirstBodyElement and
     * getOpcodeForFirstBodyElementName match a request element only in the urn:GunClockTarget
     * namespace; this name is also given to the deserialized request block.
     */
    private static final QName    ns1_getGunClock_getGunClock_QNAME = new QName(
                                                                                "urn:GunClockTarget",
                                                                                "getGunClock");

    /**
     * Together with the request struct class, this type name selects the serializer in initialize.
     */
    private static final QName    ns2_getGunClock_TYPE_QNAME = new QName(
                                                                         "urn:GunClockType",
                                                                         "getGunClock");

    /**
     * Each serializer field stays null until initialize fills it, so no deserialize or invoke
     * method may run before the constructor finishes.
     */
    private CombinedSerializer    ns2_myGunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer;

    /**
     * Name of the body block that invoke_getGunClock sends back.
     */
    private static final QName    ns1_getGunClock_getGunClockResponse_QNAME = new QName(
                                                                                        "urn:GunClockTarget",
                                                                                        "getGunClockResponse");

    private static final QName    ns2_getGunClockResponse_TYPE_QNAME = new QName(
                                                                                 "urn:GunClockType",
                                                                                 "getGunClockResponse");

    private CombinedSerializer    ns2_myGunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer;

    private static final int      setClockSize_OPCODE = 1;

    private static final QName    ns1_setClockSize_setClockSize_QNAME = new QName(
                                                                                  "urn:GunClockTarget",
                                                                                  "setClockSize");

    private static final QName    ns2_setClockSize_TYPE_QNAME = new QName(
                                                                          "urn:GunClockType",
                                                                          "setClockSize");

    private CombinedSerializer    ns2_myGunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer;

    private static final QName    ns1_setClockSize_setClockSizeResponse_QNAME = new QName(
                                                                                          "urn:GunClockTarget",
                                                                                          "setClockSizeResponse");

    private static final QName    ns2_setClockSizeResponse_TYPE_QNAME = new QName(
                                                                                  "urn:GunClockType",
                                                                                  "setClockSizeResponse");

    private CombinedSerializer    ns2_myGunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer;

    /**
     * One prefix followed by its namespace URI, handed out by getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations = { "ns0",
                                                              "urn:GunClockType" };

    /**
     * Empty, so getUnderstoodHeaders reports no header names.
     */
    private static final QName[]  understoodHeaderNames = {};

    // Lazily resolved classes
    static Class                  gunClockIFClass;
    /**
     * These static fields are filled on first use by the conditional expressions in initialize and
     * internalGetMethodForOpcode and then reused, shared by every instance of the class.
     */
    static Class                  setClockSizeResponseStructClass;
    static Class                  getGunClockRequestStructClass;
    static Class                  getGunClockResponseStructClass;
    static Class                  setClockSizeRequestStructClass;

    /**
     * The registry built by GunClockService_SerializerRegistry goes to TieBase first; initialize
     * then reads the inherited internalTypeMappingRegistry field, so it must follow the super
     * call. A failure in either step leaves the constructor as an Exception.
     */
    public GunClockIF_Tie()
        throws Exception
    {
        super(new GunClockService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Handles opcode 0 once the body has been read. The body value is either the request struct
     * itself or a SOAPDeserializationState wrapping it, which a serializer returns when its
     * instance was not yet complete. Both branches cast to the request struct, so a body of
     * another type fails with ClassCastException. The struct has no fields, so getGunClock is
     * called with no arguments.
     */
    private void invoke_getGunClock(StreamingHandlerState state)
        throws Exception
    {
        Object _currentInstance = null;
        Object _request = state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState) {
            _currentInstance = ((GunClockIF_getGunClock_RequestStruct)((SOAPDeserializationState)_request).getInstance());
        } else {
            _currentInstance = ((GunClockIF_getGunClock_RequestStruct)_request);
        }
        try {
            // The returned string is wrapped in a response struct and sent as the
            // getGunClockResponse body, using the response serializer fetched in initialize.
            String _result = ((GunClockIF)getTarget()).getGunClock();
            GunClockIF_getGunClock_ResponseStruct _response = new GunClockIF_getGunClock_ResponseStruct();
            _response.setResult(_result);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                                                         ns1_getGunClock_getGunClockResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock
                .setSerializer(ns2_myGunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (SOAPFaultException e) {
            // Only a SOAPFaultException becomes a fault reply: its code, string, actor and detail
            // are copied into a SOAP Fault body and the response is marked as failed. Any other
            // exception leaves the method through its throws clause.
            SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                         e.getFaultString(),
                                                         e.getFaultActor(),
                                                         e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(
                                                          SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_faultInfo);
            // A new fault serializer is built for each fault, and its second argument is true
            // exactly when the exception carries no detail.
            _faultBlock
                .setSerializer(new SOAPFaultInfoSerializer(
                                                           false,
                                                           (e.getDetail() == null)));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Handles opcode 1. It unwraps the request struct as invoke_getGunClock does, passes int_1 to
     * the target's setClockSize, and answers with an empty setClockSizeResponse struct. For
     * example, a request carrying 5 leads to setClockSize(5) on the target and then a response
     * body with no members.
     */
    private void invoke_setClockSize(StreamingHandlerState state)
        throws Exception
    {
        Object _currentInstance = null;
        Object _request = state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState) {
            _currentInstance = ((GunClockIF_setClockSize_RequestStruct)((SOAPDeserializationState)_request).getInstance());
        } else {
            _currentInstance = ((GunClockIF_setClockSize_RequestStruct)_request);
        }
        try {
            ((GunClockIF)getTarget())
                .setClockSize(((GunClockIF_setClockSize_RequestStruct)_currentInstance)
                                  .getInt_1());
            GunClockIF_setClockSize_ResponseStruct _response = new GunClockIF_setClockSize_ResponseStruct();
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                                                         ns1_setClockSize_setClockSizeResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock
                .setSerializer(ns2_myGunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer);
            state.getResponse().setBody(_bodyBlock);
        } catch (SOAPFaultException e) {
            // Same fault mapping as in invoke_getGunClock: only a SOAPFaultException turns into a
            // fault body with the failure flag set.
            SOAPFaultInfo _faultInfo = new SOAPFaultInfo(e.getFaultCode(),
                                                         e.getFaultString(),
                                                         e.getFaultActor(),
                                                         e.getDetail());
            SOAPBlockInfo _faultBlock = new SOAPBlockInfo(
                                                          SOAPConstants.QNAME_SOAP_FAULT);
            _faultBlock.setValue(_faultInfo);
            _faultBlock
                .setSerializer(new SOAPFaultInfoSerializer(
                                                           false,
                                                           (e.getDetail() == null)));
            state.getResponse().setBody(_faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Records the opcode that readFirstBodyElement and processingHook both switch on, so it must
     * run before them. Only the two request element names are accepted. Any other name, including
     * the right local name in another namespace, is rejected with a protocol violation that
     * carries the element's name.
     */
    protected void peekFirstBodyElement(XMLReader r,
                                        SOAPDeserializationContext context,
                                        StreamingHandlerState state)
        throws Exception
    {
        if (r.getName().equals(ns1_getGunClock_getGunClock_QNAME)) {
            state.getRequest()
                .setOperationCode(getGunClock_OPCODE);
        } else if (r.getName().equals(ns1_setClockSize_setClockSize_QNAME)) {
            state.getRequest()
                .setOperationCode(setClockSize_OPCODE);
        } else {
            throw new SOAPProtocolViolationException(
                                                     "soap.operation.unrecognized",
                                                     r.getName().toString());
        }
    }

    /**
     * Depends on the opcode stored by peekFirstBodyElement; any value other than 0 or 1 raises a
     * protocol violation that carries the number.
     */
    protected void readFirstBodyElement(XMLReader r,
                                        SOAPDeserializationContext context,
                                        StreamingHandlerState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case getGunClock_OPCODE:
            deserialize_getGunClock(r, context, state);
            break;
        case setClockSize_OPCODE:
            deserialize_setClockSize(r, context, state);
            break;
        default:
            throw new SOAPProtocolViolationException(
                                                     "soap.operation.unrecognized",
                                                     Integer.toString(opcode));
        }
    }

    /**
     * Reads the request element through its struct serializer and stores the result as the request
     * body under the request element name. The stored value may be a finished struct or a
     * SOAPDeserializationState, which invoke_getGunClock unwraps later.
     */
    private void deserialize_getGunClock(XMLReader r,
                                         SOAPDeserializationContext context,
                                         StreamingHandlerState state)
        throws Exception
    {
        Object _object = ns2_myGunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer
            .deserialize(ns1_getGunClock_getGunClock_QNAME, r, context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                                                     ns1_getGunClock_getGunClock_QNAME);
        _bodyBlock.setValue(_object);
        state.getRequest().setBody(_bodyBlock);
    }

    /**
     * Same steps as deserialize_getGunClock, for the setClockSize request struct that holds the
     * int argument.
     */
    private void deserialize_setClockSize(XMLReader r,
                                          SOAPDeserializationContext context,
                                          StreamingHandlerState state)
        throws Exception
    {
        Object _object = ns2_myGunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer
            .deserialize(ns1_setClockSize_setClockSize_QNAME, r, context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(
                                                     ns1_setClockSize_setClockSize_QNAME);
        _bodyBlock.setValue(_object);
        state.getRequest().setBody(_bodyBlock);
    }

    /**
     * Runs after the body has been read and dispatches on the same opcode to the matching invoke
     * method, which writes the response body; an unknown opcode raises a protocol violation.
     */
    protected void processingHook(StreamingHandlerState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case getGunClock_OPCODE:
            invoke_getGunClock(state);
            break;
        case setClockSize_OPCODE:
            invoke_setClockSize(state);
            break;
        default:
            throw new SOAPProtocolViolationException(
                                                     "soap.operation.unrecognized",
                                                     Integer
                                                         .toString(state
                                                             .getRequest()
                                                             .getOperationCode()));
        }
    }

    /**
     * The SOAP 1.1 encoding namespace, the same encoding style passed to each serializer lookup in
     * initialize.
     */
    public String getDefaultEnvelopeEncodingStyle()
    {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle()
    {
        return "";
    }

    /**
     * Maps a body element name to an opcode without touching request state. A null name gives -1,
     * which getMethodForOpcode treats as out of range; any other unknown name is passed on to
     * TieBase.
     */
    public int getOpcodeForFirstBodyElementName(QName bodyElementName)
    {
        if (bodyElementName == null) {
            return -1;
        } else if (bodyElementName.equals(ns1_getGunClock_getGunClock_QNAME)) {
            return getGunClock_OPCODE;
        } else if (bodyElementName
            .equals(ns1_setClockSize_setClockSize_QNAME)) {
            return setClockSize_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(bodyElementName);
    }

    /**
     * Finds the GunClockIF method for an opcode by name and parameter types: getGunClock with
     * none, setClockSize with one int. Any other opcode falls through the switch and returns null.
     * GunClockIF is loaded once and kept in gunClockIFClass; a missing method raises
     * NoSuchMethodException.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException,
            NoSuchMethodException
    {
        Method _method = null;
        switch (opcode) {
        case getGunClock_OPCODE:
            Class[] getGunClock_paramClasses = {};
            _method = (gunClockIFClass == null
                ? (gunClockIFClass = classForName("telbedex.GunClockIF"))
                : gunClockIFClass)
                .getMethod("getGunClock", getGunClock_paramClasses);
            break;
        case setClockSize_OPCODE:
            Class[] setClockSize_paramClasses = { int.class };
            _method = (gunClockIFClass == null
                ? (gunClockIFClass = classForName("telbedex.GunClockIF"))
                : gunClockIFClass)
                .getMethod("setClockSize", setClockSize_paramClasses);
            break;
        }
        return _method;
    }

    /**
     * Limits the opcode to methodMap's indexes and keeps the result of each lookup. For example,
     * opcode 1 resolves setClockSize(int) on the first call and returns the stored Method on later
     * calls, while 2 or -1 return null with no lookup.
     */
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException,
            NoSuchMethodException
    {
        if (opcode > -1 && opcode < 2) {
            if (methodMap[opcode] == null) {
                methodMap[opcode] = internalGetMethodForOpcode(opcode);
            }
            return methodMap[opcode];
        }
        return null;
    }

    protected String[] getNamespaceDeclarations()
    {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders()
    {
        return understoodHeaderNames;
    }

    /**
     * Fetches the four struct serializers from the registry by SOAP encoding style, Java class and
     * XML type name, and casts each one to CombinedSerializer. Struct classes are loaded on first
     * use and kept in the static fields; a class that cannot be loaded surfaces as
     * NoClassDefFoundError from classForName.
     */
    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        ns2_myGunClockIF_setClockSize_ResponseStruct__GunClock__SOAPSerializer = (CombinedSerializer)registry
            .getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                           setClockSizeResponseStructClass == null
                               ? (setClockSizeResponseStructClass = classForName("telbedex.GunClockIF_setClockSize_ResponseStruct"))
                               : setClockSizeResponseStructClass,
                           ns2_setClockSizeResponse_TYPE_QNAME);
        ns2_myGunClockIF_getGunClock_RequestStruct__GunClock__SOAPSerializer = (CombinedSerializer)registry
            .getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                           getGunClockRequestStructClass == null
                               ? (getGunClockRequestStructClass = classForName("telbedex.GunClockIF_getGunClock_RequestStruct"))
                               : getGunClockRequestStructClass,
                           ns2_getGunClock_TYPE_QNAME);
        ns2_myGunClockIF_getGunClock_ResponseStruct__GunClock__SOAPSerializer = (CombinedSerializer)registry
            .getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                           getGunClockResponseStructClass == null
                               ? (getGunClockResponseStructClass = classForName("telbedex.GunClockIF_getGunClock_ResponseStruct"))
                               : getGunClockResponseStructClass,
                           ns2_getGunClockResponse_TYPE_QNAME);
        ns2_myGunClockIF_setClockSize_RequestStruct__GunClock__SOAPSerializer = (CombinedSerializer)registry
            .getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                           setClockSizeRequestStructClass == null
                               ? (setClockSizeRequestStructClass = classForName("telbedex.GunClockIF_setClockSize_RequestStruct"))
                               : setClockSizeRequestStructClass,
                           ns2_setClockSize_TYPE_QNAME);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
     * its message, so the class lookups can sit inside conditional expressions without a try
     * block.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
