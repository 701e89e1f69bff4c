/*
 * Declares a dictionary query contract as Spring web mappings, each method bound to a relative
 * path and described for OpenAPI by its Operation and Parameter annotations. Dictionaries are
 * looked up by Id or name, one at a time or in batches, and their items come back from list and
 * tree endpoints under a given parent node. Every item query that takes parentId falls back to
 * "/", the same value as DicEnum.RootId, so leaving it out starts at the root. The interface holds
 * no state and needs no call order.
 */
package com.melnelor.api.dic;

import com.melnelor.api.dic.dto.DicDTO;
import com.melnelor.api.dic.dto.DicItemDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 字典远程查询服务
 */
public interface DicRemoteService {


	/**
	 * Lookup by Id. dicId is a required query parameter, so Spring rejects a request that lacks it
	 * before any implementation runs.
	 */
	@GetMapping({ "getDicById"})
	@Operation(summary = "根据字典Id获取字典内容")
	DicDTO getDicById(
			@Parameter(name = "dicId",description = "字典Id",required = true)
			@RequestParam(value = "dicId",required = true) String dicId) ;

	/**
	 * Returns the same result type as getDicById but selects by name. The name is likewise a
	 * required query parameter.
	 */
	@GetMapping({ "getDicByName"})
	@Operation(summary = "根据字典名称获取字典内容")
	DicDTO getDicByName(
			@Parameter(name = "dicName",description = "字典名称",required = true)
			@RequestParam(value = "dicName",required = true) String dicName);

	/**
	 * Spring binds dicNames from repeated query parameters or from a comma-separated value; for
	 * example, dicNames=a,b gives a two-element array.
	 */
	@GetMapping({ "listDicByNames"})
	@Operation(summary = "根据字典名称数组获取字典列表")
	List<DicDTO> listDicByNames(@Parameter(name = "dicNames",description = "字典名称数组",required = true)
									@RequestParam(value = "dicNames",required = true) String[] dicNames);


	/**
	 * 根据字典Id获取字典项
	 */

	@GetMapping({ "listDicItemByDicId"})
	@Operation(summary = "根据字典Id获取字典项")
	List<DicItemDTO> listDicItemByDicId( @Parameter(name = "dicId",description = "字典Id",required = true)
											 @RequestParam(value = "dicId",required = true) String dicId,
										 @Parameter(name = "parentId",description = "字典项的父节点Id，根节点为/")
										 @RequestParam(name = "parentId",defaultValue = "/") String parentId);

	/**
	 * 根据字典名称获取字典项
	 */

	@GetMapping({ "listDicItemByDicName"})
	@Operation(summary = "根据字典名称获取字典项")
	List<DicItemDTO> listDicItemByDicName(@Parameter(name = "dicName",description = "字典名称",required = true)
											  @RequestParam(value = "dicName",required = true) String dicName,
										  @Parameter(name = "parentId",description = "字典项的父节点Id，根节点为/")
										  @RequestParam(name = "parentId",defaultValue = "/") String parentId);

	/**
	 * 根据字典名称获取字典项
	 */

	@PostMapping({ "listDicItemByDicNameNew"})
	@Operation(summary = "根据字典名称获取字典项")
	List<DicItemDTO> listDicItemByDicNameNew(@Parameter(name = "dicName",description = "字典名称",required = true)
											 @RequestParam(value = "dicName",required = true) String dicName,
											 @Parameter(name = "parentId",description = "字典项的父节点Id，根节点为/")
											 @RequestParam(name = "parentId",defaultValue = "/") String parentId,
											 @Parameter(name = "param",description = "参数查询传参key=名称，value=值")
											 @RequestBody Map<String,Object> param);
	/**
	 * 根据字典Id获取字典项
	 */

	@GetMapping({ "treeDicItemByDicId"})
	@Operation(summary = "根据字典Id获取字典项")
	List<DicItemDTO> treeDicItemByDicId( @Parameter(name = "dicId",description = "字典Id",required = true)
											 @RequestParam(value = "dicId",required = true) String dicId,
										 @Parameter(name = "parentId",description = "字典项的父节点Id，根节点为/")
										 @RequestParam(name = "parentId",defaultValue = "/") String parentId);

	/**
	 * 根据字典名称获取字典项
	 */

	@GetMapping({ "treeDicItemByDicName"})
	@Operation(summary = "根据字典名称获取字典项")
	List<DicItemDTO> treeDicItemByDicName(@Parameter(name = "dicName",description = "字典名称",required = true)
											  @RequestParam(value = "dicName",required = true) String dicName,
										  @Parameter(name = "parentId",description = "字典项的父节点Id，根节点为/")
										  @RequestParam(name = "parentId",defaultValue = "/") String parentId);


	/**
	 * Unlike the query-parameter endpoints, the names arrive as a JSON array in the POST body. The
	 * result is a map from String to item lists rather than one flat list.
	 */
	@PostMapping({ "treeDicItemsByDicNames"})
	@Operation(summary = "根据多个字典名称批量获取字典项")
	Map<String,List<DicItemDTO>> treeDicItemsByDicNames(@Parameter(description = "字典名称数组",required = true) @RequestBody String[] dicNames);


	/**
	 * xpath is required, while fillDepth is optional and arrives as null when absent. That is why
	 * fillDepth is the boxed Integer rather than int.
	 */
	@GetMapping({ "dicNamepathMulti"})
	@Operation(summary = "获取多个数据字典")
	List<DicDTO> dicNamepathMulti(@RequestParam("xpath") String xpath,@RequestParam(value = "fillDepth",required = false) Integer fillDepth);

	/**
	 * Unlike the other parameters, dicIds carries no binding annotation, so Spring's defaults for
	 * unannotated arguments decide how it is read from the POST request.
	 */
	@PostMapping({ "getDicItemByIds"})
	@Operation(summary = "根据多个字典ID批量获取字典项")
	List<DicItemDTO> getDicItemByIds(String[] dicIds);


	/**
	 * Both the dictionary name and the item names are required query parameters even though this
	 * is a POST mapping. dicItemNames is an array, so several item names can be requested in one
	 * call.
	 */
	@PostMapping({ "listDicItemByName"})
	@Operation(summary = "根据字典名称获取字典项")
	List<DicItemDTO> listDicItemByName(@Parameter(name = "dicName",description = "字典名称",required = true)
									   @RequestParam(value = "dicName",required = true) String dicName,
									   @Parameter(name = "dicItemNames",description = "字典项名称",required = true)
									   @RequestParam(value = "dicItemNames",required = true) String[] dicItemNames) ;



}
