package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

/**
 * Base of the builders of a clause on a Coverable: the pattern of the clause is looked up by its
 * public ID or by its code identifier.
 */
@SuppressWarnings("unchecked")
public abstract class ClauseBuilder<T extends Bean, B extends ClauseBuilder<T, B, P>, P> extends DataBuilder<T, B> {
  protected P _clausePattern;

  public ClauseBuilder(IEntityType type) {
    super(type);
  }

  public ClauseBuilder(IType type) {
    super(type);
  }

  protected abstract P getPatternByPublicId(String publicId);

  protected abstract P getPatternByCodeIdentifier(String codeIdentifier);

  public B withPatternByPublicId(String publicId) {
    _clausePattern = getPatternByPublicId(publicId);
    return (B) this;
  }

  public B withPatternByCodeIdentifier(String codeIdentifier) {
    _clausePattern = getPatternByCodeIdentifier(codeIdentifier);
    return (B) this;
  }
}
