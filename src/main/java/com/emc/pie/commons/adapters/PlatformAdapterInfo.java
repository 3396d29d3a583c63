/*
 * Describes how to reach a platform: two hosts, a port, credentials, SSL switches, and where
 * request output goes and how it rolls over. Each setter returns an info, so calls can be chained.
 * Clone lets a holder keep its own copy instead of sharing the caller's object.
 */
package com.emc.pie.commons.adapters;

import java.io.File;

public interface PlatformAdapterInfo extends Cloneable {

    public PlatformAdapterInfo clone();

    public PlatformAdapterInfo host(String host);

    public String host();

    public PlatformAdapterInfo host2(String host2);

    public String host2();

    public PlatformAdapterInfo port(Integer port);

    public Integer port();

    public PlatformAdapterInfo userName(String userName);

    public String userName();

    public PlatformAdapterInfo password(String password);

    public String password();

    public PlatformAdapterInfo ignoreSslErrors(Boolean ignoreSslErrors);

    public Boolean ignoreSslErrors();

    public PlatformAdapterInfo useSsl(Boolean useSsl);

    public Boolean useSsl();

    public PlatformAdapterInfo requestOutputDirectory(File requestOutputDirectory);

    public File requestOutputDirectory();

    public PlatformAdapterInfo requestOutputRollover(Integer requestOutputRollover);

    public Integer requestOutputRollover();

}
