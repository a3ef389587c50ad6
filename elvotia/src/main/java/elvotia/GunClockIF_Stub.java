/*
 * Client stub that turns GunClockIF calls into SOAP exchanges through the JAX-RPC runtime in
 * StubBase. _initialize must run first, because it fills the four serializer fields that every
 * call reads. Each interface method wraps its arguments in a request struct and hands it to _call
 * with an opcode. _call builds a fresh StreamingSenderState, stores the opcode on its request and
 * sends it. While reading the answer, StubBase calls back into _readFirstBodyElement, which uses
 * that stored opcode to pick the response element name and serializer. The serializers are the
 * only state that calls share.
 */
package elvotia;

import com.sun.xml.rpc.client.ClientTransportException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.client.http.HttpClientTransport;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerChain;

import telbedex.GunClockIF;
import telbedex.GunClockIF_getGunClock_RequestStruct;
import telbedex.GunClockIF_getGunClock_ResponseStruct;
import telbedex.GunClockIF_setClockSize_RequestStruct;

/**
 * Client port of GunClock: sends each operation as an rpc/encoded SOAP 1.1 request to the address
 * set in ENDPOINT_ADDRESS_PROPERTY and reads the answer.
 */
public class GunClockIF_Stub
    extends StubBase
    implements GunClockIF
{
    /**
     * Encoding-style key for the serializer lookups in _initialize; the serializers it selects
     * read and write the SOAP 1.1 encoded form.
     */
    private final static String encoding = "http://schemas.xmlsoap.org/soap/encoding/";

    /**
     * Opcodes tell _readFirstBodyElement which answer to expect.
     */
    private final static int getGunClock_OPCODE = 0;
    /**
     * Opcodes must stay distinct and each must have a case in _readFirstBodyElement, or its answer
     * ends in SOAPProtocolViolationException.
     */
    private final static int setClockSize_OPCODE = 1;

    /**
     * Element names on the wire, as the server's Tie reads and writes them.
     */
    private final static QName getGunClock_QNAME = new QName("urn:GunClockTarget", "getGunClock");
    private final static QName getGunClockResponse_QNAME = new QName("urn:GunClockTarget", "getGunClockResponse");
    private final static QName setClockSize_QNAME = new QName("urn:GunClockTarget", "setClockSize");
    private final static QName setClockSizeResponse_QNAME = new QName("urn:GunClockTarget", "setClockSizeResponse");

    /**
     * Prefix and namespace pairs declared on each envelope this stub writes, so ns0 in the body
     * names resolve to urn:GunClockTarget.
     */
    private final static String[] namespaceDeclarations = { "ns0", "urn:GunClockTarget" };

    /**
     * These stay null until _initialize runs. The request serializers write the body in _call, and
     * the response ones read it in _readFirstBodyElement.
     */
    private CombinedSerializer getGunClockRequestSerializer;
    private CombinedSerializer getGunClockResponseSerializer;
    private CombinedSerializer setClockSizeRequestSerializer;
    private CombinedSerializer setClockSizeResponseSerializer;

    public GunClockIF_Stub(HandlerChain handlerChain)
    {
        // StubBase keeps the chain as _handlerChain, which _call passes to _start for every
        // exchange.
        super(handlerChain);
    }

    /**
     * Looks the serializers up by the type names that GunClockService_SerializerRegistry registers
     * them under; the element names above are the same QNames.
     */
    public void _initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super._initialize(registry);
        // Each serializer is keyed by encoding, struct class and QName; the casts give the
        // CombinedSerializer type the fields hold.
        getGunClockRequestSerializer = (CombinedSerializer)registry.getSerializer(encoding,
            GunClockIF_getGunClock_RequestStruct.class, getGunClock_QNAME);
        getGunClockResponseSerializer = (CombinedSerializer)registry.getSerializer(encoding,
            GunClockIF_getGunClock_ResponseStruct.class, getGunClockResponse_QNAME);
        setClockSizeRequestSerializer = (CombinedSerializer)registry.getSerializer(encoding,
            GunClockIF_setClockSize_RequestStruct.class, setClockSize_QNAME);
        setClockSizeResponseSerializer = (CombinedSerializer)registry.getSerializer(encoding,
            GunClockIF_setClockSize_ResponseStruct.class, setClockSizeResponse_QNAME);
    }

    public String getGunClock()
        throws RemoteException
    {
        // The cast holds because opcode 0 makes _readFirstBodyElement deserialize with
        // getGunClockResponseSerializer.
        GunClockIF_getGunClock_ResponseStruct response = (GunClockIF_getGunClock_ResponseStruct)_call(
            getGunClock_OPCODE, getGunClock_QNAME, new GunClockIF_getGunClock_RequestStruct(),
            getGunClockRequestSerializer);
        return response.getResult();
    }

    public void setClockSize(int int_1)
        throws RemoteException
    {
        // The returned struct is not used, but the call still goes through _send, so transport
        // failures and faults still reach the caller.
        _call(setClockSize_OPCODE, setClockSize_QNAME, new GunClockIF_setClockSize_RequestStruct(int_1),
            setClockSizeRequestSerializer);
    }

    /**
     * Sends one request body and returns the answer's struct. A failed connection becomes a
     * RemoteException; a SOAP fault from the server comes back as the runtime exception that
     * StubBase raises for it.
     */
    private Object _call(int opcode, QName bodyName, Object request, CombinedSerializer serializer)
        throws RemoteException
    {
        try {
            // A new state per call keeps the opcode and bodies of concurrent or successive calls
            // apart.
            StreamingSenderState state = _start(_handlerChain);
            // Stored here because _readFirstBodyElement sees only the state, not the arguments of
            // _call.
            state.getRequest().setOperationCode(opcode);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(bodyName);
            bodyBlock.setValue(request);
            bodyBlock.setSerializer(serializer);
            state.getRequest().setBody(bodyBlock);
            // The header is sent empty; the raw posts in GunClockIF_TieTest send the same empty
            // value.
            state.getMessageContext().setProperty(HttpClientTransport.HTTP_SOAPACTION_PROPERTY, "");
            // The address is whatever was set with _setProperty, as GunClockExample and the tests
            // do before calling.
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), state);
            Object response = state.getResponse().getBody().getValue();
            // A deserializer can hand back a SOAPDeserializationState instead of the finished
            // value; getInstance yields the struct so callers can cast it.
            if (response instanceof SOAPDeserializationState) {
                return ((SOAPDeserializationState)response).getInstance();
            }
            return response;
        } catch (ClientTransportException e) {
            // Failed connections, for example to a closed port, surface here and become the
            // declared RemoteException.
            throw new RemoteException(e.getMessage(), e);
        } catch (RemoteException | RuntimeException e) {
            // Rethrown unchanged so a RemoteException is not wrapped twice and unchecked
            // exceptions keep their type.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is wrapped, so callers see only RemoteException or
            // unchecked exceptions.
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Reads the answer body with the serializer of the operation that was sent.
     */
    protected void _readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context,
        StreamingSenderState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        QName name;
        CombinedSerializer serializer;
        switch (opcode) {
        case getGunClock_OPCODE:
            name = getGunClockResponse_QNAME;
            serializer = getGunClockResponseSerializer;
            break;
        case setClockSize_OPCODE:
            name = setClockSizeResponse_QNAME;
            serializer = setClockSizeResponseSerializer;
            break;
        default:
            // Reached only for an opcode that no case handles.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(name);
        bodyBlock.setValue(serializer.deserialize(name, reader, context));
        // Setting the body here is what lets _call read the value with
        // getResponse().getBody().getValue().
        state.getResponse().setBody(bodyBlock);
    }

    protected String _getImplicitEnvelopeEncodingStyle()
    {
        return "";
    }

    protected String[] _getNamespaceDeclarations()
    {
        // The same shared array is returned on every call.
        return namespaceDeclarations;
    }
}
