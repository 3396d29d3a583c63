/*
 * Mutable connection info with fluent setters. By default SSL is off, SSL errors are not ignored
 * and the rollover is 10; every other field starts null. Equality and hashing use all instance
 * fields by reflection, so infos with equal values act as the same cache key. Clone gives a
 * field-by-field copy.
 */
package com.emc.pie.commons.adapters.impls;

import com.emc.pie.commons.adapters.PlatformAdapterInfo;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractPlatformAdapterInfo implements PlatformAdapterInfo {

  private static final Logger log = LoggerFactory.getLogger(AbstractPlatformAdapterInfo.class);

  private String host;

  private String host2;

  private Integer port;

  private String userName;

  private String password;

  private Boolean ignoreSslErrors;

  private Boolean useSsl;

  private File requestOutputDirectory;

  /**
   * The only default set at its declaration; the two SSL flags get theirs in the constructor, and
   * a setter can still store null.
   */
  private Integer requestOutputRollover = 10;

  public AbstractPlatformAdapterInfo() {
    this.ignoreSslErrors = false;
    this.useSsl = false;
  }

  @Override
  public PlatformAdapterInfo host(final String host) {
    this.host = host;
    return this;
  }

  @Override
  public String host() {
    return this.host;
  }

  @Override
  public PlatformAdapterInfo host2(final String host2) {
    this.host2 = host2;
    return this;
  }

  @Override
  public String host2() {
    return this.host2;
  }

  @Override
  public PlatformAdapterInfo port(final Integer port) {
    this.port = port;
    return this;
  }

  @Override
  public Integer port() {
    return this.port;
  }

  @Override
  public PlatformAdapterInfo userName(final String userName) {
    this.userName = userName;
    return this;
  }

  @Override
  public String userName() {
    return this.userName;
  }

  @Override
  public PlatformAdapterInfo password(final String password) {
    this.password = password;
    return this;
  }

  @Override
  public String password() {
    return this.password;
  }

  @Override
  public PlatformAdapterInfo ignoreSslErrors(final Boolean ignoreSslErrors) {
    this.ignoreSslErrors = ignoreSslErrors;
    return this;
  }

  @Override
  public Boolean ignoreSslErrors() {
    return this.ignoreSslErrors;
  }

  @Override
  public String toString() {
    // The password appears only as NULL when null or empty and as !NULL otherwise, so the returned
    // string never contains the secret itself.
    return new ToStringBuilder(this).append("host", this.host()).append("host2", this.host2())
        .append("ignoreSslErrors", this.ignoreSslErrors()).append("password",
            StringUtils.isEmpty(this.password()) ? "NULL" : "!NULL")
        .append("port", this.port()).append("requestOutputDirectory", this.requestOutputDirectory())
        .append("requestOutputRollover", this.requestOutputRollover()).append("userName",
            this.userName)
        .append("useSsl", this.useSsl).build();
  }

  @Override
  public PlatformAdapterInfo requestOutputDirectory(final File requestOutputDirectory) {
    this.requestOutputDirectory = requestOutputDirectory;
    return this;
  }

  @Override
  public File requestOutputDirectory() {
    return this.requestOutputDirectory;
  }

  @Override
  public PlatformAdapterInfo requestOutputRollover(final Integer requestOutputRollover) {
    this.requestOutputRollover = requestOutputRollover;
    return this;
  }

  @Override
  public Integer requestOutputRollover() {
    return this.requestOutputRollover;
  }

  @Override
  public PlatformAdapterInfo clone() {
    try {
      // Object.clone copies fields shallowly. Every field is a String, Integer, Boolean or File,
      // all immutable, so the copy and the original share nothing either can change.
      return (PlatformAdapterInfo) super.clone();
    } catch (final CloneNotSupportedException e) {
      // Object.clone throws this only for a class that is not Cloneable, and the interface extends
      // Cloneable. Even so, callers get null after the error is logged.
      log.error(String.format("error cloning %s", this), e);
      return null;
    }
  }

  @Override
  public int hashCode() {
    // Reflection covers every non-static, non-transient field, password included, so any setter
    // call changes the hash. The static logger is skipped.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares the same fields by reflection, so two infos that differ only in password are
    // unequal.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  @Override
  public PlatformAdapterInfo useSsl(final Boolean useSsl) {
    this.useSsl = useSsl;
    return this;
  }

  @Override
  public Boolean useSsl() {
    return this.useSsl;
  }

}
