/*
 * Builds Message entities with defaults: the email destination ID, the event name "event" and the
 * current date as creation time. The status helpers each write a fixed integer status.
 * withPolicyPeriod also copies the account from the period's policy.
 */
package gw.api.builder;

import entity.Account;
import entity.Contact;
import entity.Message;
import entity.PolicyPeriod;

import gw.api.databuilder.MessageBuilderBase;
import gw.api.util.DateUtil;

public class MessageBuilder extends MessageBuilderBase<Message, MessageBuilder> {
  /**
   * Used by the constructor as the default destination. Callers can override it through
   * withDestinationId.
   */
  public static final int EMAIL_DESTINATION_ID = 65;
  public static final int DEMOMESSAGETRANSPORT_DESTINATION_ID = 111;

  public MessageBuilder() {
    super(Message.TYPE.get());
    withDestinationId(EMAIL_DESTINATION_ID);
    withEventName("event");
    withCreationTime(DateUtil.currentDate());
  }

  public MessageBuilder withAckedStatus() {
    set(Message.STATUS_PROP.get(), 10);
    return this;
  }

  public MessageBuilder withErrorClearedStatus() {
    set(Message.STATUS_PROP.get(), 11);
    return this;
  }

  public MessageBuilder withErrorRetiredStatus() {
    set(Message.STATUS_PROP.get(), 12);
    return this;
  }

  public MessageBuilder withSkippedStatus() {
    set(Message.STATUS_PROP.get(), 13);
    return this;
  }

  public MessageBuilder withAccount(Account value) {
    set(Message.ACCOUNT_PROP.get(), value);
    return this;
  }

  public MessageBuilder withContact(Contact contact) {
    set(Message.CONTACT_PROP.get(), contact);
    return this;
  }

  public MessageBuilder withPolicyPeriod(PolicyPeriod value){
    set(Message.POLICYPERIOD_PROP.get(), value);
    // Replaces any account set earlier with the period's policy account. value and its policy must
    // not be null, or this throws NullPointerException.
    withAccount(value.getPolicy().getAccount());    
    return this;
  }
}
