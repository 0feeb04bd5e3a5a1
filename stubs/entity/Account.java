// Stand-in for the host platform's entity Account.
package entity;

import gw.pl.persistence.core.Bean;

public class Account extends Bean {
}
