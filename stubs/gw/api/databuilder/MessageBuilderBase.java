// Stand-in for the host platform: builds a message, which goes to the message queue.
package gw.api.databuilder;

import com.elnovio.pl.system.integration.messaging.dispatch.QPlexorForwardingProxy;

import gw.entity.PropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.Date;

@SuppressWarnings("unchecked")
public class MessageBuilderBase<T extends Bean, B> extends DataBuilder<T, B> {
  public MessageBuilderBase(IType type) {
    super(type);
    addPopulator(Integer.MAX_VALUE, QPlexorForwardingProxy::enqueue);
  }

  public B withDestinationId(int destinationId) {
    set(new PropertyInfo("DestinationID"), destinationId);
    return (B) this;
  }

  public B withEventName(String eventName) {
    set(new PropertyInfo("EventName"), eventName);
    return (B) this;
  }

  public B withCreationTime(Date creationTime) {
    set(new PropertyInfo("CreationTime"), creationTime);
    return (B) this;
  }
}
