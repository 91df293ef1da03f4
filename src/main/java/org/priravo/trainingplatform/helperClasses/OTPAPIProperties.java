/*
 * Holds settings read from otp.properties on the classpath. A static instance is created when the
 * class loads, and getInstance returns it. Each extra constructor call reads the file again into a
 * separate Properties object.
 */
package org.priravo.trainingplatform.helperClasses;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OTPAPIProperties {

        public static OTPAPIProperties shuvhaInstance = new OTPAPIProperties();

        public Properties properties;

        public OTPAPIProperties() {
            initProperties();
        }

        /**
         * @return an instance of OTPAPIProperties.
         */
        public static OTPAPIProperties getInstance() {
            return shuvhaInstance;
        }

        /**
         * Loads otp.properties from the classpath, if present.
         */
        private void initProperties() {

            InputStream inputStream  = OTPAPIProperties.class.getClassLoader().getResourceAsStream("otp.properties");
            properties = new Properties();
            // A missing file, or an IOException while loading or closing, is swallowed, leaving
            // properties empty or partly loaded, so lookups return null.
            if(inputStream != null){
                try {
                    properties.load(inputStream);
                } catch (IOException e) {
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {}
                }
            }
        }

        public String getProperties(String key) {
            return properties.getProperty(key);
        }

}
