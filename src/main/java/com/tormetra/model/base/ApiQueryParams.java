/*
 * Reads the country, category, gender and block ids out of use-case data into public string
 * fields.
 */
package com.tormetra.model.base;

import com.tormetra.interactor.UseCaseData;

public class ApiQueryParams {

    public String categoryId, countryId, gender, blockId;

    public ApiQueryParams(UseCaseData useCaseData) {
        // The ternary yields the looked-up value either way, so each field gets exactly what
        // getString returns for its key, including null.
        this.countryId = ((countryId = useCaseData.getString("country_id")) == null) ? null : countryId;
        this.categoryId = ((categoryId = useCaseData.getString("category_id")) == null) ? null : categoryId;
        this.gender = ((gender = useCaseData.getString("user_gender")) == null) ? null : gender;
        this.blockId = ((blockId = useCaseData.getString("block_id")) == null) ? null : blockId;
    }

}
