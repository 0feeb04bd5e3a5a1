// Stand-in for the host platform: builds a ContactContact.
package gw.api.databuilder;

import entity.ContactContact;

public class ContactContactBuilder extends DataBuilder<ContactContact, ContactContactBuilder> {
  public ContactContactBuilder() {
    super(ContactContact.TYPE.get());
  }
}
