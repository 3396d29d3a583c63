/*
 * Loads warning definitions from WarningDefinitions.properties into per-instance state and turns
 * them into response Error objects. The constructor reads the resource into m_warningProperties,
 * then builds m_warningDefinitions with buildWarningMap, which groups keys by the prefix before
 * ".desc". getWarning, get and getAllWarningDefinitions read that state afterwards. The static
 * accessors create a fresh builder on each call, so each call reloads the file.
 */
package com.emc.sra.error_handling;

import com.vmware.srm.xml.response.Error;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.WarningDefinition;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class WarningBuilder
{
  private static Logger m_logger = Logger.getLogger(WarningBuilder.class);
  /**
   * Fallback text that get returns for a property that is absent.
   */
  private static final String DEFAULT_ERORR = "An unreported error occurred, please check the SRA log files.";
  private Properties m_warningProperties = new Properties();
  /**
   * Assigned only when the constructor loads the resource without an IOException; otherwise it
   * stays null.
   */
  private Map<String, WarningDefinition> m_warningDefinitions;

  public static WarningBuilder build()
  {
    return new WarningBuilder();
  }

  public WarningBuilder()
  {
    try
    {
      InputStream emcSraErrorInput = WarningBuilder.class
          .getResourceAsStream("WarningDefinitions.properties");
      m_warningProperties.load(emcSraErrorInput);
      m_warningDefinitions = buildWarningMap();

    }
    catch (FileNotFoundException ex)
    {
      m_logger.error("Properties file not found.", ex);
    }
    catch (IOException ex)
    {
      m_logger.error("Error finding or parsing properties file", ex);
    }

  }

  public Error getWarning(String property)
  {
    // An unknown property yields an Error with no code, description or hint set, whereas
    // ErrorDefinitions falls back to default text.
    WarningDefinition definition = m_warningDefinitions.get(property);
    Error error = new Error();
    if (definition != null)
    {
      error.setCode(definition.getCode());
      error.setDescription(definition.getDescription().getValue());
      error.setFixHint(definition.getFixHint().getValue());
    }
    return error;
  }

  public String get(String property)
  {
    // Reads the raw property text, so callers pass a full key such as "foo.desc" rather than a
    // prefix.
    String value = m_warningProperties.getProperty(property);
    if (value != null)
    {
      return value;
    }
    else
    {
      return DEFAULT_ERORR;
    }

  }

  public static Localizable createLocalizeable(String id, String value)
  {
    Localizable localizeableError = new Localizable();
    localizeableError.setStringId(id);
    localizeableError.setValue(value);
    return localizeableError;
  }

  public static WarningDefinition createWarningDefinition(
      Localizable description, Localizable hint, String code)
  {
    WarningDefinition w = new WarningDefinition();
    // The code text must be a base-10 integer. Other text throws NumberFormatException out of
    // buildWarningMap and the constructor, which catch only IOException and its subclass.
    w.setCode(new BigInteger(code));
    w.setDescription(description);
    w.setFixHint(hint);
    return w;
  }

  public enum Type
  {
    /**
     * toString returns the suffix, so key + Type.HINT yields, for example, "foo.fix_hint".
     */
    DESC(".desc"), HINT(".fix_hint"), CODE(".code");

    private String m_value;

    private Type(String value)
    {
      m_value = value;
    }

    public String value()
    {
      return m_value;
    }

    @Override
    public String toString()
    {
      return m_value;
    }
  }

  public final List<WarningDefinition> getAllWarningDefinitions()
  {
    List<WarningDefinition> WarningDefinitions = new ArrayList<>();
    // The list order follows HashMap iteration and is not defined.
    for (Map.Entry<String, WarningDefinition> entry : m_warningDefinitions
        .entrySet())
    {
      WarningDefinitions.add(entry.getValue());
    }
    return WarningDefinitions;
  }

  /**
   * Returns a map representation of the properties using the description of the
   * warning message combined with the fix_hint and code to compose a warning
   *
   * Warning messages follow the convention of sharing a key prefix, therefore
   * foo.code is the warning code, foo.desc is the warning description,
   * foo.fix_hint is the warning fix hint.
   */
  private Map<String, WarningDefinition> buildWarningMap()
  {
    Map<String, WarningDefinition> warningDefinitionMap = new HashMap<>();
    List<String> keys = new ArrayList<>();
    for (String key : m_warningProperties.stringPropertyNames())
    {
      if (key.endsWith(Type.DESC.toString()))
      {
        // Keeps the text before the first ".desc" with no duplicate check. A repeated prefix is
        // processed again, and put replaces the earlier definition.
        keys.add(key.substring(0, key.indexOf(Type.DESC.toString())));
      }
    }
    for (String key : keys)
    {
      Localizable description = createLocalizeable(key + Type.DESC,
          m_warningProperties.getProperty(key + Type.DESC));
      Localizable hint = createLocalizeable(key + Type.HINT,
          m_warningProperties.getProperty(key + Type.HINT));
      String code = m_warningProperties.getProperty(key + Type.CODE);

      if (null == description)
      {
        m_logger.error("Description is invalid for warning message: " + key);
      }
      if (null == hint)
      {
        m_logger.error("Fix hint is invalid for warning message: " + key);
      }
      if (null == code)
      {
        m_logger.error("Warning code is invalid for warning message: " + key);
      }
      // Only a missing ".code" drops the entry. A missing ".fix_hint" still passes, because
      // createLocalizeable returns an object holding a null value.
      if (code != null && hint != null && description != null)
      {
        WarningDefinition definition = createWarningDefinition(description,
            hint, code);
        warningDefinitionMap.put(key, definition);
      }
    }
    return warningDefinitionMap;
  }

  public static Error DEVICE_ACCESS_ALREADY_GRANTED()
  {
    return build().getWarning("emcsra.modify_access.already_granted");
  }
  
  public static Error DEVICE_IS_BUSY_FOR_MODIFICATION()
  {
    // Delegates to the error lookup, so the result carries only the code read from
    // ErrorDefinitions.properties.
    return ErrorDefinitions.DEVICE_IS_BUSY_FOR_MODIFICATION();
  }
  
  public static Error REPLICATION_ALREADY_IN_PROGRESS()
  {
    return build().getWarning("emcsra.replication.already_inprogress");
  }
}
