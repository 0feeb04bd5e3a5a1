// Stand-in for the host platform's entity ContactContact.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class ContactContact extends Bean {
  public static final EntityType TYPE = new EntityType(ContactContact.class);
  public static final PropertyInfo RELATIONSHIP_PROP = new PropertyInfo("Relationship");
  public static final PropertyInfo SOURCECONTACT_PROP = new PropertyInfo("SourceContact");
  public static final PropertyInfo RELATEDCONTACT_PROP = new PropertyInfo("RelatedContact");
}
