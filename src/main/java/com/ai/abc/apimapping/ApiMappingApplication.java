package com.ai.abc.apimapping;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the service; scans com.ai.abc so that the metadata service is found too.
 */
@SpringBootApplication(scanBasePackages = "com.ai.abc")
public class ApiMappingApplication {
	/**
	 * Without scanning com.ai.abc, BinaryToJsonConvert's autowired IAiMetaDataService has no bean
	 * and startup fails.
	 */
	public static void main(String[] args) {
		SpringApplication.run(ApiMappingApplication.class, args);
	}
}
