/*
 * Adds ContactContact builder setters that fill in the relationship type together with either the
 * source contact or the related contact, returning the builder for chaining.
 */
package gw.api.builder;

import entity.Contact;
import entity.ContactContact;

import gw.api.databuilder.ContactContactBuilder;

import typekey.ContactRel;

/**
 * Builder to set ContactContact links helper methods
 */
public class PCContactContactBuilder extends ContactContactBuilder {

  /**
   * Records the relationship and the source side of the link; the related side is filled
   * separately through withTargetContact.
   */
  public PCContactContactBuilder withSrcContact(ContactRel relationship, Contact contact) {
    set(ContactContact.RELATIONSHIP_PROP.get(), relationship);
    set(ContactContact.SOURCECONTACT_PROP.get(), contact);
    return this;
  }

  public PCContactContactBuilder withTargetContact(ContactRel relationship, Contact contact) {
    set(ContactContact.RELATIONSHIP_PROP.get(), relationship);
    set(ContactContact.RELATEDCONTACT_PROP.get(), contact);
    return this;
  }
}
