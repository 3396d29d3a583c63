/*
 * Turns a properties stream into a map of error definitions, and turns definitions into response
 * errors. getErrorDefinitions loads the properties. buildErrorMap then groups keys by the prefix
 * before ".desc" and reads the matching ".fix_hint" and ".code" entries through the Type suffixes.
 * createLocalizeable and createErrorDefinition assemble each entry. buildError later copies a
 * definition's code and text values into an Error, or falls back to the shared default when given
 * null.
 */
package com.emc.sra.error_handling;

import com.vmware.srm.xml.response.Error;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.Localizable;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ErrorBuilder
{
  private static Logger m_logger = Logger.getLogger(ErrorBuilder.class);

  public static Map<String, ErrorDefinition> getErrorDefinitions(InputStream propertiesStream)
  {
    // Starts empty, so an IOException during loading returns an empty map rather than null.
    Map<String, ErrorDefinition> errorMap = new HashMap<>();
    try
    {
      Properties properties = new Properties();
      // Only IOException is caught here. A code value that is not a decimal integer makes
      // BigInteger throw NumberFormatException in createErrorDefinition, and that exception
      // reaches the caller.
      properties.load(propertiesStream);
      errorMap = buildErrorMap(properties);
      properties.clear();
      propertiesStream.close();
    }
    catch (IOException ex)
    {
      m_logger.error("Error finding or parsing properties file", ex);
    }
    return errorMap;
  }

  public static Error buildError(ErrorDefinition definition)
  {
    if (definition != null)
    {
      Error error = new Error();
      error.setCode(definition.getCode());
      error.setDescription(definition.getDescription().getValue());
      error.setFixHint(definition.getFixHint().getValue());
      return error;
    }
    else
    {
      // A null definition, such as the result of a lookup miss, gives the default error with its
      // fixed description and hint and no code set.
      return ErrorDefinitions.DEFAULT_ERROR();
    }
  }

  public static Localizable createLocalizeable(String id, String value)
  {
    Localizable localizeableError = new Localizable();
    localizeableError.setStringId(id);
    localizeableError.setValue(value);
    return localizeableError;
  }

  public static ErrorDefinition createErrorDefinition(Localizable description,
      Localizable hint, String code)
  {
    ErrorDefinition errorDefinition = new ErrorDefinition();
    // The code text must parse as a base-10 integer, for example "1001"; other text throws
    // NumberFormatException.
    errorDefinition.setCode(new BigInteger(code));
    errorDefinition.setDescription(description);
    errorDefinition.setFixHint(hint);
    return errorDefinition;
  }

  public enum Type
  {
    /**
     * Each constant's toString is its suffix, so string concatenation such as key + Type.DESC
     * yields "foo.desc".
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

  /**
   * Returns a map representation of the properties using the description of the
   * error message combined with the fix_hint and code to compose an error
   *
   * Error messages follow the convention of sharing a key prefix, therefore
   * foo.code is the error code, foo.desc is the error description, foo.fix_hint
   * is the error fix hint.
   */
  private static Map<String, ErrorDefinition> buildErrorMap(Properties errors)
  {
    Map<String, ErrorDefinition> errorMap = new HashMap<>();
    List<String> keys = new ArrayList<>();
    for (String property : errors.stringPropertyNames())
    {
      // For "foo.desc", indexOf finds ".desc" at index 3 and the prefix is "foo". The cut is at
      // the first ".desc", so "a.desc.b.desc" yields "a".
      if (property.endsWith(Type.DESC.toString()))
      {
        int descriptionIndex = property.indexOf(Type.DESC.toString());
        String key = property.substring(0, descriptionIndex);
        // Distinct property names can share a prefix, so each prefix is collected once.
        if (!keys.contains(key))
        {
          keys.add(key);
        }
      }
    }
    for (String key : keys)
    {
      Localizable description = createLocalizeable(key + Type.DESC,
          errors.getProperty(key + Type.DESC));
      Localizable hint = createLocalizeable(key + Type.HINT,
          errors.getProperty(key + Type.HINT));
      String code = errors.getProperty(key + Type.CODE);

      if (null == description)
      {
        m_logger.error("Description is invalid for error message: " + key);
      }
      if (null == hint)
      {
        m_logger.error("Fix hint is invalid for error message: " + key);
      }
      if (null == code)
      {
        m_logger.error("Error code is invalid for error message: " + key);
      }
      
      // Only a missing ".code" drops the entry here. A missing ".fix_hint" still gives a non-null
      // Localizable whose value is null, because createLocalizeable always returns an object.
      if (code != null && hint != null && description != null)
      {
        ErrorDefinition definition = createErrorDefinition(description,
            hint, code);

        if (!errorMap.containsKey(key))
        {
          errorMap.put(key, definition);
        }
      }
    }
    return errorMap;
  }
}
