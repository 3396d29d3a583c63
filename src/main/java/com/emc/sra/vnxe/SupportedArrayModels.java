package com.emc.sra.vnxe;

import com.vmware.srm.xml.response.ArrayModel;
import com.vmware.srm.xml.response.Localizable;

import java.util.ArrayList;
import java.util.List;

/**
 *This class represents the list of supported array models.
 *
 */

public class SupportedArrayModels {

  /** The Enum VnxeArrayModels keep the list of supported array modles. */
  public enum VnxeArrayModels {
    /**
     * Each name is reported as a supported model, all with the vendor "EMC".
     */
    UNITY_600("Unity 600"),
    UNITY_500("Unity 500"),
    UNITY_400("Unity 400"),
    UNITY_300("Unity 300"),
    UNITY_VSA("UnityVSA"),
    UNITY_600F("Unity 600F"),
    UNITY_500F("Unity 500F"),
    UNITY_400F("Unity 400F"),
    UNITY_300F("Unity 300F"),
    VVNX("vVNX");

    private final ArrayModel arrayModel;

    /**
     * Instantiates a new vnxe array models.
     *
     * @param model the model
     */
    VnxeArrayModels(String model) {
      // A separate vendor object is created per constant, with the fixed id "AdapterVendor".
      Localizable vendor = new Localizable();
      vendor.setStringId("AdapterVendor");
      vendor.setValue("EMC");

      this.arrayModel = new ArrayModel();
      this.arrayModel.setName(model);
      this.arrayModel.setVendor(vendor);
    }

    /**
     * Model.
     *
     * @return the string
     */
    public String model() {
      return arrayModel.getName();
    }

    /**
     * Vendor.
     *
     * @return the string
     */
    public String vendor() {
      return arrayModel.getVendor().getValue();
    }

    /**
     * Array model.
     *
     * @return the array model
     */
    public ArrayModel arrayModel() {
      return arrayModel;
    }
  }

  /**
   * Gets the array models.
   *
   * @return the array models
   */
  public static List<ArrayModel> getArrayModels() {
    List<ArrayModel> arrayModels = new ArrayList<ArrayModel>();
    for (VnxeArrayModels model : VnxeArrayModels.values()) {
      arrayModels.add(model.arrayModel());
    }
    return arrayModels;
  }
}
