/*
 * Implements CanBridge by forwarding every call to a single application-scoped bean instance that
 * the Arc container manages. The constructor looks up the bean by its id and stores the context
 * for the bean's scope. On each call, getDelegate resolves the current instance from that context
 * and bean, and the method passes its arguments through unchanged. Callers can therefore hold this
 * object before the real instance exists.
 */
package com.revrobotics.canbridge;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/*
 * CLIENT PROXY
 */

public class CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy
  /*
   * The proxy implements the same interfaces as the injectable bean.
   */

  implements CanBridge
, ClientProxy {
  /*
   * Injectable bean fields
   */

  private final InjectableBean bean;

  private final InjectableContext context;

  /*
   * Constructor with params
   * 1) Injectable bean identifier
   */

  public CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy(String beanId) {
    // Arc.requireContainer fails when no Arc container is running, so this constructor must run
    // after startup.
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    // Only the first context registered for the bean's scope is used, and it must be an
    // InjectableContext or the cast throws.
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  /*
   * Method responsible for resolving the underlying contextual instance of the application-scoped
   * bean.
   */

  private CanBridge getDelegate() {
    // The instance is resolved again on every call and never cached here, so each forwarded call
    // reaches whatever instance the context currently holds.
    return (CanBridge) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    // Part of the ClientProxy contract: it hands out the real instance behind this proxy.
    return getDelegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return this.bean;
  }

  /*
   * Delegate methods - proxy invokes equivalent methods on contextual instance
   */

  // com.revrobotics.canbridge.CanBridge::addCallback(CanBridgeCallback)
  @Override
  public CanBridgeCallback addCallback(CanBridgeCallback ccb) {
    // Returns whatever the delegate returns; the CanBridge default returns the argument without
    // storing it.
    return getDelegate().addCallback(ccb);
  }

  // com.revrobotics.canbridge.CanBridge::attachStream(String, Stream)
  @Override
  public void attachStream(String busDescriptor,Stream stream) {
    getDelegate().attachStream(busDescriptor,stream);
  }

  // com.revrobotics.canbridge.CanBridge::close()
  @Override
  public void close() {
    getDelegate().close();
  }

  // com.revrobotics.canbridge.CanBridge::detachStream(String, Stream)
  @Override
  public void detachStream(String busDescriptor,Stream stream) {
    getDelegate().detachStream(busDescriptor,stream);
  }

  // com.revrobotics.canbridge.CanBridge::getBusOrNull(String)
  @Override
  public CanBus getBusOrNull(String descriptor) {
    return getDelegate().getBusOrNull(descriptor);
  }

  // com.revrobotics.canbridge.CanBridge::getBuses()
  @Override
  public CanBus[] getBuses() {
    return getDelegate().getBuses();
  }

  // com.revrobotics.canbridge.CanBridge::getLatestMessage(CanBus)
  @Override
  public CanMessage getLatestMessage(CanBus bus) {
    // Forwarding this overload directly means an override on the delegate is used. For example,
    // AbstractCanBridge returns its newest message instead of taking the default path through a
    // mask of 0.
    return getDelegate().getLatestMessage(bus);
  }

  // com.revrobotics.canbridge.CanBridge::getLatestMessage(CanBus, int)
  @Override
  public CanMessage getLatestMessage(CanBus bus,int messageId) {
    return getDelegate().getLatestMessage(bus,messageId);
  }

  // com.revrobotics.canbridge.CanBridge::getLatestMessage(CanBus, int, int)
  @Override
  public CanMessage getLatestMessage(CanBus bus,int messageId,int mask) {
    return getDelegate().getLatestMessage(bus,messageId,mask);
  }

  // com.revrobotics.canbridge.CanBridge::getLatestMessages(CanBus, int)
  @Override
  public CanMessage[] getLatestMessages(CanBus bus,int maxAgeMs) {
    // The value is passed unchanged into the delegate's maxAgeUs parameter, so it is read as
    // microseconds.
    return getDelegate().getLatestMessages(bus,maxAgeMs);
  }

  // com.revrobotics.canbridge.CanBridge::removeCallback(CanBridgeCallback)
  @Override
  public void removeCallback(CanBridgeCallback ccb) {
    getDelegate().removeCallback(ccb);
  }

  // com.revrobotics.canbridge.CanBridge::scanForBuses()
  @Override
  public int scanForBuses() {
    return getDelegate().scanForBuses();
  }

  // com.revrobotics.canbridge.CanBridge::sendMessage(CanBus, CanMessage)
  @Override
  public void sendMessage(CanBus bus,CanMessage msg) {
    getDelegate().sendMessage(bus,msg);
  }

  // com.revrobotics.canbridge.CanBridge::sendMessage(CanBus, CanMessage, int)
  @Override
  public void sendMessage(CanBus bus,CanMessage msg,int periodMs) {
    getDelegate().sendMessage(bus,msg,periodMs);
  }

  // com.revrobotics.canbridge.CanBridge::stopMessage(CanBus, CanMessage)
  @Override
  public void stopMessage(CanBus bus,CanMessage msg) {
    // On a delegate without an override, this becomes sendMessage(bus, msg, -1), which stops a
    // periodic send.
    getDelegate().stopMessage(bus,msg);
  }

  // java.lang.Object::toString()
  @Override
  public java.lang.String toString() {
    // The proxy prints as the underlying instance.
    return getDelegate().toString();
  }
}
