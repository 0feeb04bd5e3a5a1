// Stand-in for the host platform's entity Contact.
package entity;

import gw.pl.persistence.core.Bean;

public class Contact extends Bean {
}
