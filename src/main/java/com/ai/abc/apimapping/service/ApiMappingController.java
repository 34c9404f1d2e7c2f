/*
 * Serves HTTP endpoints under /apimapping/binaryToJson to create, update, delete and open binary
 * specs. Create and update parse the request body with createBinarySpecFromJson, which fills the
 * spec-level fields and then each segment and its bit segments through getBinaryValueFromJson,
 * before passing the spec to BinaryToJsonConvert. Open loads a stored spec through
 * IAiMetaDataService and rebuilds the same JSON shape, using getJSONObjectFromBinaryValue for each
 * value. On success each endpoint sets HTTP 200 and returns a body; on any exception it logs the
 * message and returns 417 with that message as the body.
 */
package com.ai.abc.apimapping.service;

import com.ai.abc.apimapping.model.binary.BinarySegment;
import com.ai.abc.apimapping.model.binary.BinarySpec;
import com.ai.abc.apimapping.model.binary.BinaryType;
import com.ai.abc.apimapping.model.binary.BinaryValue;
import com.ai.abc.apimapping.model.binary.BitSegment;
import com.ai.abc.apimapping.model.binary.LogicalExpression;
import com.ai.abc.apimapping.model.binary.MathExpression;
import com.ai.abc.apimapping.model.binary.ValueDataType;
import com.ai.abc.metadata.exception.MetaDataDefinitionNotFoundException;
import com.ai.abc.metadata.service.IAiMetaDataService;
import com.ai.abc.util.serializer.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/apimapping")
public class ApiMappingController {
	private static final Logger log = LoggerFactory
			.getLogger(ApiMappingController.class);
	/**
	 * Receives create, update and delete calls; this controller builds the spec objects it is
	 * given.
	 */
	@Autowired
	private BinaryToJsonConvert binaryToJsonConvert;
	/**
	 * Used only by open, to fetch a stored spec by name.
	 */
	@Autowired
	private IAiMetaDataService aiMetaDataService;

	@RequestMapping(method = RequestMethod.POST, value = "/binaryToJson/create",produces="application/json;charset=utf-8")
	@ResponseBody
	public String createBinarySpec(@RequestBody String binarySpecString,
			HttpServletResponse response) {
		try {
			BinarySpec binarySpec = createBinarySpecFromJson(binarySpecString);
			// Passes two fixed strings with the spec; update passes the same pair.
			binaryToJsonConvert.createBinarySpec("api convert", "binary", binarySpec);
			// Make sure the return is a String(JSON), and mark the success
			// status as http status.
			response.setStatus(HttpStatus.OK.value());
			// The literal "true" is the whole body, which parses as a JSON boolean.
			return "true";
		} catch (Exception e) {
			log.error(e.getMessage());
			response.setStatus(HttpStatus.EXPECTATION_FAILED.value());
			// The body is the exception message itself, so on failure it need not be JSON.
			return e.getMessage();
		}

	}
	/**
	 * Parses exactly as create does; only the call into BinaryToJsonConvert differs.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/binaryToJson/update",produces="application/json;charset=utf-8")
	@ResponseBody
	public String updateBinarySpec(@RequestBody String binarySpecString,
			HttpServletResponse response) {
		try {
			BinarySpec binarySpec = createBinarySpecFromJson(binarySpecString);
			binaryToJsonConvert.updateBinarySpec("api convert", "binary", binarySpec);
			// Make sure the return is a String(JSON), and mark the success
			// status as http status.
			response.setStatus(HttpStatus.OK.value());
			return "true";
		} catch (Exception e) {
			log.error(e.getMessage());
			response.setStatus(HttpStatus.EXPECTATION_FAILED.value());
			return e.getMessage();
		}

	}
	/**
	 * The {binarySpecName:.+} pattern keeps dots in the path variable, so a name such as a.b.c
	 * reaches deleteBinarySpec whole instead of losing its last part as a file extension.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/binaryToJson/delete/{binarySpecName:.+}",produces="application/json;charset=utf-8")
	@ResponseBody
	public String deleteBinarySpec(@PathVariable String binarySpecName, HttpServletResponse response) {
		try {
			binaryToJsonConvert.deleteBinarySpec(binarySpecName);
			response.setStatus(HttpStatus.OK.value());
			return "true";
		} catch (Exception e) {
			log.error(e.getMessage());
			response.setStatus(HttpStatus.EXPECTATION_FAILED.value());
			return e.getMessage();
		}

	}	
	

	/**
	 * Builds a BinarySpec from request JSON; a missing optional string leaves the matching field
	 * at its default instead of writing null.
	 */
	private BinarySpec createBinarySpecFromJson(String binarySpecString) throws Exception {
		// Malformed JSON throws here, and the calling endpoint turns that into a 417 response.
		JSONObject binarySpecJson=new JSONObject(binarySpecString);
		BinarySpec binarySpec = new BinarySpec();
		
		String name=JsonUtil.getNotEmptyStringValue( binarySpecJson, "binarySpecName");
		if(null!=name)
			binarySpec.setName(name);
		
		String description=JsonUtil.getNotEmptyStringValue(binarySpecJson, "description");
		if(null!=description)
			binarySpec.setDescription(description);
		
		// headLength is set unconditionally, so whatever getIntValue yields for an absent key is
		// stored.
		int headLength=JsonUtil.getIntValue(binarySpecJson, "headLength");
		binarySpec.setHeadLength(headLength);
		
		// Read as a raw Object and cast to Boolean, so the JSON must hold a true or false literal;
		// a quoted "true" fails the cast and the request ends with 417.
		Object isUseKeyName=JsonUtil.getValue(binarySpecJson, "isUseKeyName");		
		if(null!=isUseKeyName){
			binarySpec.setUseKeyName((Boolean)isUseKeyName);
			if((Boolean)isUseKeyName){
				// Read through the string helper and parsed with Integer.parseInt, so "12" gives
				// 12 and non-numeric text throws NumberFormatException.
				String keyNameLength=JsonUtil.getNotEmptyStringValue(binarySpecJson, "keyNameLength");
				if(null!=keyNameLength)
					binarySpec.setKeyNameLength(Integer.parseInt(keyNameLength));
			}
		}
		
		int lengthOfSegSizeTag=JsonUtil.getIntValue(binarySpecJson, "lengthOfSegSizeTag");		
		binarySpec.setLengthOfSegSizeTag(lengthOfSegSizeTag);
				
		String tail=JsonUtil.getNotEmptyStringValue(binarySpecJson, "tail");
		if(null!=tail)
			binarySpec.setTail(tail);
		
		// BinaryType.valueOf needs the exact constant name, "Binary" or "Hex"; any other text
		// throws IllegalArgumentException.
		String binaryType=JsonUtil.getNotEmptyStringValue(binarySpecJson, "binaryType");
		if(null!=binaryType)
			binarySpec.setBinaryType(BinaryType.valueOf(binaryType));

		// "segments" is optional: open leaves it out for a spec without segments.
		JSONArray segments=binarySpecJson.optJSONArray("segments");
		// optJSONArray also returns null when the key holds something other than an array, so that
		// case too leaves the segment list empty.
		if(null!=segments && segments.length()>0){
			// Each element is cast to JSONObject, so a non-object element throws
			// ClassCastException; segments keep array order, not start-position order.
			for(Object segmentObj:segments){
				JSONObject segmentJson=(JSONObject)segmentObj;
				BinarySegment segment=new BinarySegment();
				
				// Fills the inherited fields first; keyName and bit segments come after.
				getBinaryValueFromJson(segment,segmentJson);
				
				binarySpec.getSegments().add(segment);
				
				String keyName=JsonUtil.getNotEmptyStringValue(segmentJson, "keyName");
				if(null!=keyName)
					segment.setKeyName(keyName);
				
			
				
				// Unlike segments, a present bitSegments key must hold an array, because
				// getJSONArray throws otherwise.
				if(segmentJson.has("bitSegments")){
					JSONArray bitSegments=segmentJson.getJSONArray("bitSegments");
					if(null!=bitSegments && bitSegments.length()>0){
						for(Object bitObj:bitSegments){
							JSONObject bitSegmentJson=(JSONObject)bitObj;
							BitSegment bitSegment=new BitSegment();
							// Added before it is filled; the list holds the same object, so
							// filling it afterwards still updates the entry.
							segment.getBitSegments().add(bitSegment);
							
							getBinaryValueFromJson(bitSegment,bitSegmentJson);						
						}
					}
				}			
			
				
			}
		}
		
		return binarySpec;
	}

	/**
	 * Copies the fields shared by segments and bit segments from one JSON object onto the target
	 * in place; absent optional strings keep the target's defaults.
	 */
	private void getBinaryValueFromJson(BinaryValue binaryValue, JSONObject segmentJson) throws Exception {
		
		String fieldName=JsonUtil.getNotEmptyStringValue(segmentJson, "fieldName");
		if(null!=fieldName)
			binaryValue.setFieldName(fieldName);
		
		String description=JsonUtil.getNotEmptyStringValue(segmentJson, "description");
		if(null!=description)
			binaryValue.setDescription(description);
		
		// startPosition and size are always written, whether or not the keys are present.
		int startPosition=JsonUtil.getIntValue(segmentJson, "startPosition");
		binaryValue.setStartPosition(startPosition);
		
		int size=JsonUtil.getIntValue(segmentJson, "size");
		binaryValue.setSize(size);
		
		String unit=JsonUtil.getNotEmptyStringValue(segmentJson, "unit");
		if(null!=unit)
			binaryValue.setUnit(unit);
		
		// ValueDataType.valueOf requires exact names such as "Decimal" or "Ascii".
		String valueDataType=JsonUtil.getNotEmptyStringValue(segmentJson, "valueDataType");
		if(null!=valueDataType)
			binaryValue.setValueDataType(ValueDataType.valueOf(valueDataType));
		
		// Expects an array of value/displayValue objects: [{"value":"1","displayValue":"On"}] maps
		// 1 to On, and a repeated value keeps its last displayValue.
		if(segmentJson.has("valueTextMap")){
			Object valueTextMap=JsonUtil.getValue(segmentJson, "valueTextMap");
			if(null!=valueTextMap){
				JSONArray valueTextMapJson=(JSONArray)valueTextMap;
				if(valueTextMapJson.length()>0)
					for(Object valueText:valueTextMapJson){		
						JSONObject valueTextJson=(JSONObject)valueText;
						binaryValue.getValueTextMap().put(valueTextJson.getString("value"), valueTextJson.getString("displayValue"));
					}
			}
		}
		
		// A present mathExpression must be an object, since getJSONObject throws otherwise, and
		// isLogicalExpression inside it is required because getBoolean throws when the key is
		// missing.
		if(segmentJson.has("mathExpression")){
			JSONObject mathExpression=segmentJson.getJSONObject("mathExpression");
			if(null!=mathExpression){						
				String expression=JsonUtil.getNotEmptyStringValue(mathExpression, "expression");
				MathExpression mathExpressionObj=new MathExpression();
				// Attached before it is filled; the same object is then updated in place.
				binaryValue.setMathExpression(mathExpressionObj);
				mathExpressionObj.setExpression(expression);
				int precision=JsonUtil.getIntValue(mathExpression, "precision");
				mathExpressionObj.setPrecision(precision);
				boolean isLogicalExpression=mathExpression.getBoolean("isLogicalExpression");
				if(isLogicalExpression){	
					LogicalExpression logicalExpression=new LogicalExpression();
					mathExpressionObj.setLogicalExpression(logicalExpression);
					// Read only for logical expressions; open writes them back under the same
					// keys.
					logicalExpression.setTrueValue(JsonUtil.getNotEmptyStringValue(mathExpression, "trueValue"));
					logicalExpression.setFalseValue(JsonUtil.getNotEmptyStringValue(mathExpression, "falseValue"));
				}
			}
		}		
	}

	
	/**
	 * Serializes a stored spec back to the same JSON shape create accepts.
	 */
	@RequestMapping( method = RequestMethod.GET, value = "/binaryToJson/open/{binarySpecName:.+}",produces="application/json;charset=utf-8")
	@ResponseBody
	public String openBinarySpec(@PathVariable String binarySpecName, HttpServletResponse response) {
		// A missing spec raises MetaDataDefinitionNotFoundException, which, like any other
		// failure, ends in 417 with its message.
		try {
			// The cast assumes the object stored under this name is a BinarySpec; anything else
			// throws ClassCastException.
			BinarySpec binarySpec = (BinarySpec)aiMetaDataService.getMetaDataObject(binarySpecName);
			if(null==binarySpec)
				throw new MetaDataDefinitionNotFoundException(binarySpecName);
			JSONObject retData=new JSONObject();
			
			// org.json's put removes the key when the value is null, so an unset name, description
			// or tail is absent from the output rather than null.
			retData.put("binarySpecName", binarySpec.getName());
			retData.put("description", binarySpec.getDescription());
			
			retData.put("headLength", binarySpec.getHeadLength());			
			retData.put("isUseKeyName", binarySpec.isUseKeyName());			
			// Written even when isUseKeyName is false; create reads it back only when that flag is
			// true.
			retData.put("keyNameLength", binarySpec.getKeyNameLength());			
			retData.put("lengthOfSegSizeTag", binarySpec.getLengthOfSegSizeTag());
			
			retData.put("tail", binarySpec.getTail());
			retData.put("binaryType", binarySpec.getBinaryType());
			
			List<BinarySegment> segments=binarySpec.getSegments();
			// With no segments the "segments" key is left out.
			if(null!=segments && segments.size()>0){
				JSONArray segmentJsons=new JSONArray();
				retData.put("segments", segmentJsons);
				for(BinarySegment segment:segments){
					JSONObject segmentJson = getJSONObjectFromBinaryValue(segment);
					// keyName is added after the shared fields, matching the order in which create
					// reads them.
					segmentJson.put("keyName", segment.getKeyName());
					segmentJsons.put(segmentJson);
					
					List<BitSegment> bitSegments=segment.getBitSegments();
					// An empty bit-segment list omits the key, which create's has check treats as
					// no bit segments.
					if(null!=bitSegments && bitSegments.size()>0){
						JSONArray bitSegmentJsons=new JSONArray();
						segmentJson.put("bitSegments", bitSegmentJsons);
						for(BitSegment bitSegment:bitSegments){
							JSONObject bitSegmentJson = getJSONObjectFromBinaryValue(bitSegment);
							bitSegmentJsons.put(bitSegmentJson);
						}		
					}	
				}				
			}

			// Make sure the return is a String(JSON), and mark the success
			// status as http status.
			response.setStatus(HttpStatus.OK.value());
			return retData.toString();
		} catch (Exception e) {
			log.error(e.getMessage());
			response.setStatus(HttpStatus.EXPECTATION_FAILED.value());
			return e.getMessage();
		}

	}

	/**
	 * Writes the shared BinaryValue fields in the shape getBinaryValueFromJson reads back, turning
	 * the value-text map into an array of value/displayValue objects.
	 */
	private JSONObject getJSONObjectFromBinaryValue(BinaryValue binaryValue)throws Exception {
		JSONObject json=new JSONObject();
		json.put("fieldName", binaryValue.getFieldName());
		json.put("description", binaryValue.getDescription());
		json.put("startPosition", binaryValue.getStartPosition());
		json.put("size", binaryValue.getSize());
		json.put("unit", binaryValue.getUnit());
		json.put("valueDataType", binaryValue.getValueDataType());
		
		Map valueTextMap=binaryValue.getValueTextMap();
		// An empty map omits the key; HashMap iteration means the order of the array entries is
		// not fixed.
		if(!valueTextMap.isEmpty()){
			JSONArray valueTextMapJson=new JSONArray();
			
			json.put("valueTextMap", valueTextMapJson);
			Set keySet=valueTextMap.keySet();
			for(Object key:keySet){
				JSONObject valueText=new JSONObject();				
				valueText.put("value", key);
				valueText.put("displayValue", valueTextMap.get(key));
				valueTextMapJson.put(valueText);
			}
			
		}
		
		
		// The output always carries a mathExpression object: without an expression it holds empty
		// strings and isLogicalExpression false.
		MathExpression mathExpression=binaryValue.getMathExpression();
		JSONObject mathExpressionJson=new JSONObject();
		if(null!=mathExpression){
			mathExpressionJson.put("expression", mathExpression.getExpression());
			mathExpressionJson.put("precision", mathExpression.getPrecision());
			LogicalExpression logicalExpression=mathExpression.getLogicalExpression();
			// isLogicalExpression reflects whether a LogicalExpression is attached, and create
			// uses that flag to decide whether to rebuild one.
			if(null!=logicalExpression){
				mathExpressionJson.put("isLogicalExpression", true);
				mathExpressionJson.put("trueValue", mathExpression.getLogicalExpression().getTrueValue());
				mathExpressionJson.put("falseValue", mathExpression.getLogicalExpression().getFalseValue());
			}else{
				mathExpressionJson.put("isLogicalExpression", false);	
				
			}
		}else{
			mathExpressionJson.put("expression", "");
			mathExpressionJson.put("precision", "");
			mathExpressionJson.put("isLogicalExpression", false);
			mathExpressionJson.put("trueValue", "");
			mathExpressionJson.put("falseValue", "");
		}
		json.put("mathExpression", mathExpressionJson);
		return json;
	}
	

}
