package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The recovery points of the given devices and groups, used as the
 * response to the QueryRecoveryPoints command request.
 *
 *
 * <p>Java class for QueryRecoveryPointsResults complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="QueryRecoveryPointsResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TargetGroups" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="TargetGroup" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{}RecoveryPoints" minOccurs="0"/>
 *                             &lt;element ref="{}Error" minOccurs="0"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="TargetDevices" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="TargetDevice" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{}RecoveryPoints" minOccurs="0"/>
 *                             &lt;element ref="{}Error" minOccurs="0"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryRecoveryPointsResults", propOrder = {
    "targetGroups",
    "targetDevices"
})
public class QueryRecoveryPointsResults {

    // Optional: null when the response carries no TargetGroups element, which is different from an
    // empty group list.
    @XmlElement(name = "TargetGroups")
    protected QueryRecoveryPointsResults.TargetGroups targetGroups;
    // Optional like targetGroups; check both for null, since a response may report only groups,
    // only devices, or neither.
    @XmlElement(name = "TargetDevices")
    protected QueryRecoveryPointsResults.TargetDevices targetDevices;

    /**
     * Gets the value of the targetGroups property.
     *
     * @return
     *     possible object is
     *     {@link QueryRecoveryPointsResults.TargetGroups }
     *
     */
    public QueryRecoveryPointsResults.TargetGroups getTargetGroups() {
        return targetGroups;
    }

    /**
     * Sets the value of the targetGroups property.
     *
     * @param value
     *     allowed object is
     *     {@link QueryRecoveryPointsResults.TargetGroups }
     *
     */
    public void setTargetGroups(QueryRecoveryPointsResults.TargetGroups value) {
        this.targetGroups = value;
    }

    /**
     * Gets the value of the targetDevices property.
     *
     * @return
     *     possible object is
     *     {@link QueryRecoveryPointsResults.TargetDevices }
     *
     */
    public QueryRecoveryPointsResults.TargetDevices getTargetDevices() {
        return targetDevices;
    }

    /**
     * Sets the value of the targetDevices property.
     *
     * @param value
     *     allowed object is
     *     {@link QueryRecoveryPointsResults.TargetDevices }
     *
     */
    public void setTargetDevices(QueryRecoveryPointsResults.TargetDevices value) {
        this.targetDevices = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="TargetDevice" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="{}RecoveryPoints" minOccurs="0"/>
     *                   &lt;element ref="{}Error" minOccurs="0"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetDevice"
    })
    public static class TargetDevices {

        // The schema requires at least one TargetDevice whenever the TargetDevices wrapper is
        // present, so an empty list marshals an invalid wrapper.
        @XmlElement(name = "TargetDevice", required = true)
        protected List<QueryRecoveryPointsResults.TargetDevices.TargetDevice> targetDevice;

        /**
         * Gets the value of the targetDevice property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the targetDevice property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTargetDevice().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link QueryRecoveryPointsResults.TargetDevices.TargetDevice }
         *
         *
         */
        public List<QueryRecoveryPointsResults.TargetDevices.TargetDevice> getTargetDevice() {
            // Lazy creation means an absent list and an empty one both read back as empty.
            if (targetDevice == null) {
                targetDevice = new ArrayList<QueryRecoveryPointsResults.TargetDevices.TargetDevice>();
            }
            return this.targetDevice;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}RecoveryPoints" minOccurs="0"/>
         *         &lt;element ref="{}Error" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "recoveryPoints",
            "error"
        })
        public static class TargetDevice {

            // Either RecoveryPoints or Error may be present, both may be, or neither; the schema
            // makes both optional and does not exclude either pairing.
            @XmlElement(name = "RecoveryPoints")
            protected RecoveryPoints recoveryPoints;
            // A per-device Error lets one failing device be reported without failing the whole
            // QueryRecoveryPoints response.
            @XmlElement(name = "Error")
            protected Error error;
            // The key ties this result back to the device named in the request; it is required,
            // but nothing here checks that it is unique.
            @XmlAttribute(required = true)
            protected String key;

            /**
             * Gets the value of the recoveryPoints property.
             *
             * @return
             *     possible object is
             *     {@link RecoveryPoints }
             *
             */
            public RecoveryPoints getRecoveryPoints() {
                return recoveryPoints;
            }

            /**
             * Sets the value of the recoveryPoints property.
             *
             * @param value
             *     allowed object is
             *     {@link RecoveryPoints }
             *
             */
            public void setRecoveryPoints(RecoveryPoints value) {
                this.recoveryPoints = value;
            }

            /**
             * Gets the value of the error property.
             *
             * @return
             *     possible object is
             *     {@link Error }
             *
             */
            public Error getError() {
                return error;
            }

            /**
             * Sets the value of the error property.
             *
             * @param value
             *     allowed object is
             *     {@link Error }
             *
             */
            public void setError(Error value) {
                this.error = value;
            }

            /**
             * Gets the value of the key property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setKey(String value) {
                this.key = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="TargetGroup" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="{}RecoveryPoints" minOccurs="0"/>
     *                   &lt;element ref="{}Error" minOccurs="0"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetGroup"
    })
    public static class TargetGroups {

        // At least one TargetGroup is required whenever the TargetGroups wrapper is emitted; leave
        // the wrapper null instead of marshalling it empty.
        @XmlElement(name = "TargetGroup", required = true)
        protected List<QueryRecoveryPointsResults.TargetGroups.TargetGroup> targetGroup;

        /**
         * Gets the value of the targetGroup property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the targetGroup property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTargetGroup().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link QueryRecoveryPointsResults.TargetGroups.TargetGroup }
         *
         *
         */
        public List<QueryRecoveryPointsResults.TargetGroups.TargetGroup> getTargetGroup() {
            // Returns the live list, so items added through it are marshalled; never null after
            // this call.
            if (targetGroup == null) {
                targetGroup = new ArrayList<QueryRecoveryPointsResults.TargetGroups.TargetGroup>();
            }
            return this.targetGroup;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}RecoveryPoints" minOccurs="0"/>
         *         &lt;element ref="{}Error" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "recoveryPoints",
            "error"
        })
        public static class TargetGroup {

            // Same shape as the device entry: results for a whole group are reported under a
            // single key.
            @XmlElement(name = "RecoveryPoints")
            protected RecoveryPoints recoveryPoints;
            @XmlElement(name = "Error")
            protected Error error;
            // Required key that identifies which requested target group these recovery points or
            // this error belong to.
            @XmlAttribute(required = true)
            protected String key;

            /**
             * Gets the value of the recoveryPoints property.
             *
             * @return
             *     possible object is
             *     {@link RecoveryPoints }
             *
             */
            public RecoveryPoints getRecoveryPoints() {
                return recoveryPoints;
            }

            /**
             * Sets the value of the recoveryPoints property.
             *
             * @param value
             *     allowed object is
             *     {@link RecoveryPoints }
             *
             */
            public void setRecoveryPoints(RecoveryPoints value) {
                this.recoveryPoints = value;
            }

            /**
             * Gets the value of the error property.
             *
             * @return
             *     possible object is
             *     {@link Error }
             *
             */
            public Error getError() {
                return error;
            }

            /**
             * Sets the value of the error property.
             *
             * @param value
             *     allowed object is
             *     {@link Error }
             *
             */
            public void setError(Error value) {
                this.error = value;
            }

            /**
             * Gets the value of the key property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setKey(String value) {
                this.key = value;
            }

        }

    }

}
