/*
 * Drives the create, update and delete POST endpoints and the open GET endpoint under
 * /apimapping/binaryToJson through MockMvc, inside the full application context. Each test uses
 * its own spec name because the stored specs live in one shared metadata service bean, so
 * leftovers from another test would otherwise clash. Stored specs are compared with JSONAssert in
 * lenient mode.
 */
package com.ai.abc.apimapping.service;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.skyscreamer.jsonassert.JSONAssert;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Runs the four endpoints through the application's own Spring context.
 */
@SpringBootTest
@AutoConfigureMockMvc
public class ApiMappingControllerTest {
	/**
	 * The first segment has no mathExpression, so open writes a blank one for it.
	 */
	private static final String SPEC = "{'binarySpecName':'NAME','description':'GPS frame','headLength':4,"
			+ "'lengthOfSegSizeTag':2,'isUseKeyName':true,'keyNameLength':8,'tail':'FF','binaryType':'Hex',"
			+ "'segments':[{'fieldName':'speed','keyName':'SPD','startPosition':0,'size':2,'valueDataType':'Decimal',"
			+ "'bitSegments':[{'fieldName':'moving','startPosition':0,'size':1,"
			+ "'valueTextMap':[{'value':'1','displayValue':'moving'}],'mathExpression':{'expression':'x>0',"
			+ "'precision':2,'isLogicalExpression':true,'trueValue':'yes','falseValue':'no'}}]}]}";

	@Autowired
	private MockMvc mockMvc;

	/**
	 * SPEC is written with single quotes, and this turns them into double quotes and puts the name
	 * into its one NAME slot, so spec("a.v1") begins {"binarySpecName":"a.v1".
	 */
	private String spec(String name) {
		return SPEC.replace('\'', '"').replace("NAME", name);
	}

	private ResultActions send(String action, String body) throws Exception {
		return mockMvc.perform(post("/apimapping/binaryToJson/" + action)
				.contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Asserts nothing, so callers can check failure answers, while openOk adds the 200 check and
	 * returns the body.
	 */
	private ResultActions open(String name) throws Exception {
		return mockMvc.perform(get("/apimapping/binaryToJson/open/" + name));
	}

	private String openOk(String name) throws Exception {
		return open(name).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
	}

	@Test
	public void createThenOpenGivesTheSpecBack() throws Exception {
		send("create", spec("create.v1")).andExpect(status().isOk()).andExpect(content().string("true"));
		// The false flag makes the comparison lenient: every field of the sent spec must come
		// back, but extra fields in open's output do not fail it.
		JSONAssert.assertEquals(spec("create.v1"), openOk("create.v1"), false);
	}

	@Test
	public void updateReplacesTheStoredSpec() throws Exception {
		send("create", spec("update.v1")).andExpect(status().isOk());
		// The headLength replacement only matches because spec has already turned the single
		// quotes into double quotes.
		String changed = spec("update.v1").replace("GPS frame", "GPS frame v2").replace("\"headLength\":4", "\"headLength\":6");
		send("update", changed).andExpect(status().isOk()).andExpect(content().string("true"));
		JSONAssert.assertEquals(changed, openOk("update.v1"), false);
	}

	@Test
	public void openOutputIsAcceptedByUpdate() throws Exception {
		send("create", spec("roundtrip.v1")).andExpect(status().isOk());
		// Open's output goes straight back in as the update body, so its format must stay accepted
		// as input, and the final open must still equal the original spec.
		send("update", openOk("roundtrip.v1")).andExpect(status().isOk()).andExpect(content().string("true"));
		JSONAssert.assertEquals(spec("roundtrip.v1"), openOk("roundtrip.v1"), false);
	}

	@Test
	public void deleteRemovesTheSpec() throws Exception {
		send("create", spec("delete.v1")).andExpect(status().isOk());
		// The name travels in the path and the body is empty.
		send("delete/delete.v1", "").andExpect(status().isOk()).andExpect(content().string("true"));
		// After deletion, open fails with 417, a JSON content type and the bare exception message
		// as its text.
		open("delete.v1").andExpect(status().isExpectationFailed())
				.andExpect(content().contentType("application/json;charset=utf-8"))
				.andExpect(content().string("Metadata definition not found: delete.v1"));
	}

	@Test
	public void specWithoutSegmentsIsStored() throws Exception {
		// Only the name is sent, so open and update must cope with every other field being absent.
		send("create", "{\"binarySpecName\":\"nosegments.v1\"}").andExpect(status().isOk());
		send("update", openOk("nosegments.v1")).andExpect(status().isOk()).andExpect(content().string("true"));
	}

	@Test
	public void createOfStoredNameAndChangesOfUnknownNameAnswer417() throws Exception {
		send("create", spec("twice.v1")).andExpect(status().isOk());
		send("create", spec("twice.v1")).andExpect(status().isExpectationFailed())
				.andExpect(content().string("BinarySpec twice.v1 already exists"));
		send("update", spec("unknown.v1")).andExpect(status().isExpectationFailed())
				.andExpect(content().string("Metadata definition not found: unknown.v1"));
		// Accept prefers text/html, yet the error answer keeps the application/json content type.
		mockMvc.perform(post("/apimapping/binaryToJson/delete/unknown.v1").accept(MediaType.TEXT_HTML, MediaType.ALL))
				.andExpect(status().isExpectationFailed())
				.andExpect(content().contentType("application/json;charset=utf-8"))
				.andExpect(content().string("Metadata definition not found: unknown.v1"));
	}
}
