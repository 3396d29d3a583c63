/*
 * Supplies tunable settings, each with a property key and a default. Every value() call builds a
 * new Properties from config/advanced-configuration.properties, resolved against the process
 * working directory, so edits to the file apply to the next read without a restart. A missing or
 * unreadable file leaves the Properties empty, so every constant reports its default.
 */
package com.emc.sra.vnxe;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public enum AdvancedConfiguration {
  COMMAND_DELAY_MILLISECONDS("COMMAND.delay_milliseconds", "0"),
  REPOSITORY_RELOAD_INTERVAL_MILLISECONDS("REPOSITORY.reload_interval_milliseconds", "3000"),
  FAILOVER_DELAY_MILLISECONDS("FAILOVER.delay_milliseconds", "0"),
  TEST_FAILOVER_START_DELAY_MILLISECONDS("TEST_FAILOVER_START.delay_milliseconds", "0");

  private String key;
  private String defaultValue;

  AdvancedConfiguration(String key, String defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public String value() {
    // getProperty falls back to the default when the key is absent; for example, with no file
    // COMMAND_DELAY_MILLISECONDS yields "0" and REPOSITORY_RELOAD_INTERVAL_MILLISECONDS yields
    // "3000".
    return load().getProperty(key, defaultValue);
  }

  private Properties load() {
    Properties properties = new Properties();
    try
    {
      BufferedReader reader = new BufferedReader(new FileReader("config/advanced-configuration.properties"));
      properties.load(reader);
    } catch (FileNotFoundException e) {
    } catch (IOException ex) {
    }

    // After a load failure the Properties may be empty or partly filled, and both cases are
    // returned without any signal to the caller.
    return properties;
  }
}
