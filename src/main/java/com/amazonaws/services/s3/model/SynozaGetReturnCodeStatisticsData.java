package com.amazonaws.services.s3.model;

/**
 * Status-code counts per method, kept as Strings. 4xx is a separate field next to 403 and 404.
 */
public class SynozaGetReturnCodeStatisticsData {
	/**
	 * Not every method has every code. Only GET and HEAD have 206, and only DELETE has 204.
	 */
	private String get200;
	private String get206;
	private String get403;
	private String get404;
	/**
	 * Whether 4xx includes 403 and 404 is not said, so do not sum them.
	 */
	private String get4xx;
	private String head200;
	private String head206;
	private String head403;
	private String head404;
	private String head4xx;
	private String put200;
	private String put403;
	private String put404;
	private String put4xx;
	private String post200;
	private String post403;
	private String post404;
	private String post4xx;
	private String delete200;
	private String delete204;
	private String delete403;
	private String delete404;
	private String delete4xx;
	/**
	 * Uses "others", whereas the request-count class uses "other", so names cannot be mapped
	 * across classes by pattern alone.
	 */
	private String others200;
	private String others403;
	private String others404;
	private String others4xx;

	/**
	 * Mirrors the field list above, code for code, for nonInternet traffic. Adding a code on one
	 * side needs the matching field on the other side.
	 */
	private String get200NonInternet;
	private String get206NonInternet;
	private String get403NonInternet;
	private String get404NonInternet;
	private String get4xxNonInternet;
	private String head200NonInternet;
	private String head206NonInternet;
	private String head403NonInternet;
	private String head404NonInternet;
	private String head4xxNonInternet;
	private String put200NonInternet;
	private String put403NonInternet;
	private String put404NonInternet;
	private String put4xxNonInternet;
	private String post200NonInternet;
	private String post403NonInternet;
	private String post404NonInternet;
	private String post4xxNonInternet;
	/**
	 * Only DELETE has 204 here, matching delete204 above.
	 */
	private String delete200NonInternet;
	private String delete204NonInternet;
	private String delete403NonInternet;
	private String delete404NonInternet;
	private String delete4xxNonInternet;
	private String others200NonInternet;
	private String others403NonInternet;
	private String others404NonInternet;
	private String others4xxNonInternet;

	/**
	 * @return the get200
	 */
	public String getGet200() {
		return get200;
	}

	/**
	 * @param get200
	 *            the get200 to set
	 */
	public void setGet200(String get200) {
		this.get200 = get200;
	}

	/**
	 * @return the get206
	 */
	public String getGet206() {
		return get206;
	}

	/**
	 * @param get206
	 *            the get206 to set
	 */
	public void setGet206(String get206) {
		this.get206 = get206;
	}

	/**
	 * @return the get403
	 */
	public String getGet403() {
		return get403;
	}

	/**
	 * @param get403
	 *            the get403 to set
	 */
	public void setGet403(String get403) {
		this.get403 = get403;
	}

	/**
	 * @return the get404
	 */
	public String getGet404() {
		return get404;
	}

	/**
	 * @param get404
	 *            the get404 to set
	 */
	public void setGet404(String get404) {
		this.get404 = get404;
	}

	/**
	 * @return the get4xx
	 */
	public String getGet4xx() {
		return get4xx;
	}

	/**
	 * @param get4xx
	 *            the get4xx to set
	 */
	public void setGet4xx(String get4xx) {
		this.get4xx = get4xx;
	}

	/**
	 * @return the head200
	 */
	public String getHead200() {
		return head200;
	}

	/**
	 * @param head200
	 *            the head200 to set
	 */
	public void setHead200(String head200) {
		this.head200 = head200;
	}

	/**
	 * @return the head206
	 */
	public String getHead206() {
		return head206;
	}

	/**
	 * @param head206
	 *            the head206 to set
	 */
	public void setHead206(String head206) {
		this.head206 = head206;
	}

	/**
	 * @return the head403
	 */
	public String getHead403() {
		return head403;
	}

	/**
	 * @param head403
	 *            the head403 to set
	 */
	public void setHead403(String head403) {
		this.head403 = head403;
	}

	/**
	 * @return the head404
	 */
	public String getHead404() {
		return head404;
	}

	/**
	 * @param head404
	 *            the head404 to set
	 */
	public void setHead404(String head404) {
		this.head404 = head404;
	}

	/**
	 * @return the head4xx
	 */
	public String getHead4xx() {
		return head4xx;
	}

	/**
	 * @param head4xx
	 *            the head4xx to set
	 */
	public void setHead4xx(String head4xx) {
		this.head4xx = head4xx;
	}

	/**
	 * @return the put200
	 */
	public String getPut200() {
		return put200;
	}

	/**
	 * @param put200
	 *            the put200 to set
	 */
	public void setPut200(String put200) {
		this.put200 = put200;
	}

	/**
	 * @return the put403
	 */
	public String getPut403() {
		return put403;
	}

	/**
	 * @param put403
	 *            the put403 to set
	 */
	public void setPut403(String put403) {
		this.put403 = put403;
	}

	/**
	 * @return the put404
	 */
	public String getPut404() {
		return put404;
	}

	/**
	 * @param put404
	 *            the put404 to set
	 */
	public void setPut404(String put404) {
		this.put404 = put404;
	}

	/**
	 * @return the put4xx
	 */
	public String getPut4xx() {
		return put4xx;
	}

	/**
	 * @param put4xx
	 *            the put4xx to set
	 */
	public void setPut4xx(String put4xx) {
		this.put4xx = put4xx;
	}

	/**
	 * @return the post200
	 */
	public String getPost200() {
		return post200;
	}

	/**
	 * @param post200
	 *            the post200 to set
	 */
	public void setPost200(String post200) {
		this.post200 = post200;
	}

	/**
	 * @return the post403
	 */
	public String getPost403() {
		return post403;
	}

	/**
	 * @param post403
	 *            the post403 to set
	 */
	public void setPost403(String post403) {
		this.post403 = post403;
	}

	/**
	 * @return the post404
	 */
	public String getPost404() {
		return post404;
	}

	/**
	 * @param post404
	 *            the post404 to set
	 */
	public void setPost404(String post404) {
		this.post404 = post404;
	}

	/**
	 * @return the post4xx
	 */
	public String getPost4xx() {
		return post4xx;
	}

	/**
	 * @param post4xx
	 *            the post4xx to set
	 */
	public void setPost4xx(String post4xx) {
		this.post4xx = post4xx;
	}

	/**
	 * @return the delete200
	 */
	public String getDelete200() {
		return delete200;
	}

	/**
	 * @param delete200
	 *            the delete200 to set
	 */
	public void setDelete200(String delete200) {
		this.delete200 = delete200;
	}

	/**
	 * @return the delete204
	 */
	public String getDelete204() {
		return delete204;
	}

	/**
	 * @param delete204
	 *            the delete204 to set
	 */
	public void setDelete204(String delete204) {
		this.delete204 = delete204;
	}

	/**
	 * @return the delete403
	 */
	public String getDelete403() {
		return delete403;
	}

	/**
	 * @param delete403
	 *            the delete403 to set
	 */
	public void setDelete403(String delete403) {
		this.delete403 = delete403;
	}

	/**
	 * @return the delete404
	 */
	public String getDelete404() {
		return delete404;
	}

	/**
	 * @param delete404
	 *            the delete404 to set
	 */
	public void setDelete404(String delete404) {
		this.delete404 = delete404;
	}

	/**
	 * @return the delete4xx
	 */
	public String getDelete4xx() {
		return delete4xx;
	}

	/**
	 * @param delete4xx
	 *            the delete4xx to set
	 */
	public void setDelete4xx(String delete4xx) {
		this.delete4xx = delete4xx;
	}

	/**
	 * @return the others200
	 */
	public String getOthers200() {
		return others200;
	}

	/**
	 * @param others200
	 *            the others200 to set
	 */
	public void setOthers200(String others200) {
		this.others200 = others200;
	}

	/**
	 * @return the others403
	 */
	public String getOthers403() {
		return others403;
	}

	/**
	 * @param others403
	 *            the others403 to set
	 */
	public void setOthers403(String others403) {
		this.others403 = others403;
	}

	/**
	 * @return the others404
	 */
	public String getOthers404() {
		return others404;
	}

	/**
	 * @param others404
	 *            the others404 to set
	 */
	public void setOthers404(String others404) {
		this.others404 = others404;
	}

	/**
	 * @return the others4xx
	 */
	public String getOthers4xx() {
		return others4xx;
	}

	/**
	 * @param others4xx
	 *            the others4xx to set
	 */
	public void setOthers4xx(String others4xx) {
		this.others4xx = others4xx;
	}

	/**
	 * @return the get200NonInternet
	 */
	public String getGet200NonInternet() {
		return get200NonInternet;
	}

	/**
	 * @param get200NonInternet
	 *            the get200NonInternet to set
	 */
	public void setGet200NonInternet(String get200NonInternet) {
		this.get200NonInternet = get200NonInternet;
	}

	/**
	 * @return the get206NonInternet
	 */
	public String getGet206NonInternet() {
		return get206NonInternet;
	}

	/**
	 * @param get206NonInternet
	 *            the get206NonInternet to set
	 */
	public void setGet206NonInternet(String get206NonInternet) {
		this.get206NonInternet = get206NonInternet;
	}

	/**
	 * @return the get403NonInternet
	 */
	public String getGet403NonInternet() {
		return get403NonInternet;
	}

	/**
	 * @param get403NonInternet
	 *            the get403NonInternet to set
	 */
	public void setGet403NonInternet(String get403NonInternet) {
		this.get403NonInternet = get403NonInternet;
	}

	/**
	 * @return the get404NonInternet
	 */
	public String getGet404NonInternet() {
		return get404NonInternet;
	}

	/**
	 * @param get404NonInternet
	 *            the get404NonInternet to set
	 */
	public void setGet404NonInternet(String get404NonInternet) {
		this.get404NonInternet = get404NonInternet;
	}

	/**
	 * @return the get4xxNonInternet
	 */
	public String getGet4xxNonInternet() {
		return get4xxNonInternet;
	}

	/**
	 * @param get4xxNonInternet
	 *            the get4xxNonInternet to set
	 */
	public void setGet4xxNonInternet(String get4xxNonInternet) {
		this.get4xxNonInternet = get4xxNonInternet;
	}

	/**
	 * @return the head200NonInternet
	 */
	public String getHead200NonInternet() {
		return head200NonInternet;
	}

	/**
	 * @param head200NonInternet
	 *            the head200NonInternet to set
	 */
	public void setHead200NonInternet(String head200NonInternet) {
		this.head200NonInternet = head200NonInternet;
	}

	/**
	 * @return the head206NonInternet
	 */
	public String getHead206NonInternet() {
		return head206NonInternet;
	}

	/**
	 * @param head206NonInternet
	 *            the head206NonInternet to set
	 */
	public void setHead206NonInternet(String head206NonInternet) {
		this.head206NonInternet = head206NonInternet;
	}

	/**
	 * @return the head403NonInternet
	 */
	public String getHead403NonInternet() {
		return head403NonInternet;
	}

	/**
	 * @param head403NonInternet
	 *            the head403NonInternet to set
	 */
	public void setHead403NonInternet(String head403NonInternet) {
		this.head403NonInternet = head403NonInternet;
	}

	/**
	 * @return the head404NonInternet
	 */
	public String getHead404NonInternet() {
		return head404NonInternet;
	}

	/**
	 * @param head404NonInternet
	 *            the head404NonInternet to set
	 */
	public void setHead404NonInternet(String head404NonInternet) {
		this.head404NonInternet = head404NonInternet;
	}

	/**
	 * @return the head4xxNonInternet
	 */
	public String getHead4xxNonInternet() {
		return head4xxNonInternet;
	}

	/**
	 * @param head4xxNonInternet
	 *            the head4xxNonInternet to set
	 */
	public void setHead4xxNonInternet(String head4xxNonInternet) {
		this.head4xxNonInternet = head4xxNonInternet;
	}

	/**
	 * @return the put200NonInternet
	 */
	public String getPut200NonInternet() {
		return put200NonInternet;
	}

	/**
	 * @param put200NonInternet
	 *            the put200NonInternet to set
	 */
	public void setPut200NonInternet(String put200NonInternet) {
		this.put200NonInternet = put200NonInternet;
	}

	/**
	 * @return the put403NonInternet
	 */
	public String getPut403NonInternet() {
		return put403NonInternet;
	}

	/**
	 * @param put403NonInternet
	 *            the put403NonInternet to set
	 */
	public void setPut403NonInternet(String put403NonInternet) {
		this.put403NonInternet = put403NonInternet;
	}

	/**
	 * @return the put404NonInternet
	 */
	public String getPut404NonInternet() {
		return put404NonInternet;
	}

	/**
	 * @param put404NonInternet
	 *            the put404NonInternet to set
	 */
	public void setPut404NonInternet(String put404NonInternet) {
		this.put404NonInternet = put404NonInternet;
	}

	/**
	 * @return the put4xxNonInternet
	 */
	public String getPut4xxNonInternet() {
		return put4xxNonInternet;
	}

	/**
	 * @param put4xxNonInternet
	 *            the put4xxNonInternet to set
	 */
	public void setPut4xxNonInternet(String put4xxNonInternet) {
		this.put4xxNonInternet = put4xxNonInternet;
	}

	/**
	 * @return the post200NonInternet
	 */
	public String getPost200NonInternet() {
		return post200NonInternet;
	}

	/**
	 * @param post200NonInternet
	 *            the post200NonInternet to set
	 */
	public void setPost200NonInternet(String post200NonInternet) {
		this.post200NonInternet = post200NonInternet;
	}

	/**
	 * @return the post403NonInternet
	 */
	public String getPost403NonInternet() {
		return post403NonInternet;
	}

	/**
	 * @param post403NonInternet
	 *            the post403NonInternet to set
	 */
	public void setPost403NonInternet(String post403NonInternet) {
		this.post403NonInternet = post403NonInternet;
	}

	/**
	 * @return the post404NonInternet
	 */
	public String getPost404NonInternet() {
		return post404NonInternet;
	}

	/**
	 * @param post404NonInternet
	 *            the post404NonInternet to set
	 */
	public void setPost404NonInternet(String post404NonInternet) {
		this.post404NonInternet = post404NonInternet;
	}

	/**
	 * @return the post4xxNonInternet
	 */
	public String getPost4xxNonInternet() {
		return post4xxNonInternet;
	}

	/**
	 * @param post4xxNonInternet
	 *            the post4xxNonInternet to set
	 */
	public void setPost4xxNonInternet(String post4xxNonInternet) {
		this.post4xxNonInternet = post4xxNonInternet;
	}

	/**
	 * @return the delete200NonInternet
	 */
	public String getDelete200NonInternet() {
		return delete200NonInternet;
	}

	/**
	 * @param delete200NonInternet
	 *            the delete200NonInternet to set
	 */
	public void setDelete200NonInternet(String delete200NonInternet) {
		this.delete200NonInternet = delete200NonInternet;
	}

	/**
	 * @return the delete204NonInternet
	 */
	public String getDelete204NonInternet() {
		return delete204NonInternet;
	}

	/**
	 * @param delete204NonInternet
	 *            the delete204NonInternet to set
	 */
	public void setDelete204NonInternet(String delete204NonInternet) {
		this.delete204NonInternet = delete204NonInternet;
	}

	/**
	 * @return the delete403NonInternet
	 */
	public String getDelete403NonInternet() {
		return delete403NonInternet;
	}

	/**
	 * @param delete403NonInternet
	 *            the delete403NonInternet to set
	 */
	public void setDelete403NonInternet(String delete403NonInternet) {
		this.delete403NonInternet = delete403NonInternet;
	}

	/**
	 * @return the delete404NonInternet
	 */
	public String getDelete404NonInternet() {
		return delete404NonInternet;
	}

	/**
	 * @param delete404NonInternet
	 *            the delete404NonInternet to set
	 */
	public void setDelete404NonInternet(String delete404NonInternet) {
		this.delete404NonInternet = delete404NonInternet;
	}

	/**
	 * @return the delete4xxNonInternet
	 */
	public String getDelete4xxNonInternet() {
		return delete4xxNonInternet;
	}

	/**
	 * @param delete4xxNonInternet
	 *            the delete4xxNonInternet to set
	 */
	public void setDelete4xxNonInternet(String delete4xxNonInternet) {
		this.delete4xxNonInternet = delete4xxNonInternet;
	}

	/**
	 * @return the others200NonInternet
	 */
	public String getOthers200NonInternet() {
		return others200NonInternet;
	}

	/**
	 * @param others200NonInternet
	 *            the others200NonInternet to set
	 */
	public void setOthers200NonInternet(String others200NonInternet) {
		this.others200NonInternet = others200NonInternet;
	}

	/**
	 * @return the others403NonInternet
	 */
	public String getOthers403NonInternet() {
		return others403NonInternet;
	}

	/**
	 * @param others403NonInternet
	 *            the others403NonInternet to set
	 */
	public void setOthers403NonInternet(String others403NonInternet) {
		this.others403NonInternet = others403NonInternet;
	}

	/**
	 * @return the others404NonInternet
	 */
	public String getOthers404NonInternet() {
		return others404NonInternet;
	}

	/**
	 * @param others404NonInternet
	 *            the others404NonInternet to set
	 */
	public void setOthers404NonInternet(String others404NonInternet) {
		this.others404NonInternet = others404NonInternet;
	}

	/**
	 * @return the others4xxNonInternet
	 */
	public String getOthers4xxNonInternet() {
		return others4xxNonInternet;
	}

	/**
	 * @param others4xxNonInternet
	 *            the others4xxNonInternet to set
	 */
	public void setOthers4xxNonInternet(String others4xxNonInternet) {
		this.others4xxNonInternet = others4xxNonInternet;
	}

}
