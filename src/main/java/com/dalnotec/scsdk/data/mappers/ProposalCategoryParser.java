/*
 * Turns a JSON array of proposal categories into a list of ProposalCategory objects, each carrying
 * its detail rows and its questions sorted by SortOrder. For each row, the active columns other
 * than the name column become detail items. Their values are formatted by declared data type and
 * joined into one calculation text on the detail. A question's answer is the names of its chosen
 * options. The currency and the two formatters are set once in the constructor and reused on every
 * call, while the result list is rebuilt on each call to deserializeFromJSON.
 */
package com.dalnotec.scsdk.data.mappers;

import android.text.TextUtils;

import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategoryDetail;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategoryDetailItem;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategoryQuestion;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses JSON string to {@link com.dalnotec.scsdk.domain.models.proposal.ProposalCategory}
 * object.
 */
public class ProposalCategoryParser {

    /**
     * Keys of the arrays read from the JSON; Columns, Rows and Questions are required on each
     * category, and Options is required on each question.
     */
    private static final String ARRAY_NAME_Columns = "Columns";
    private static final String ARRAY_NAME_Rows = "Rows";
    private static final String ARRAY_NAME_Questions = "Questions";
    private static final String ARRAY_NAME_Options = "Options";

    /**
     * Name and SortOrder are read at several levels (category, row, column, question, option); the
     * two FIELD_TYPE values are compared with a column's DataType to choose number formatting.
     */
    private static final String FIELD_NAME_DataField = "DataField";
    private static final String FIELD_NAME_DataType = "DataType";
    private static final String FIELD_NAME_IsActive = "IsActive";
    private static final String FIELD_NAME_Name = "Name";
    private static final String FIELD_NAME_Id = "Id";
    private static final String FIELD_NAME_SortOrder = "SortOrder";
    private static final String FIELD_NAME_TotalCost = "TotalCost";
    private static final String FIELD_NAME_IsChosen = "IsChosen";
    private static final String FIELD_TYPE_Double = "Double";
    private static final String FIELD_TYPE_Integer = "Integer";

    /**
     * A new list is assigned at the start of each deserializeFromJSON call and returned as is, so
     * a list from an earlier call is not changed by a later one.
     */
    private List<ProposalCategory> categoryList;

    private DecimalFormat floatFormatter;
    private DecimalFormat intFormatter;

    /**
     * Copied onto every parsed category, whatever the JSON contains.
     */
    private String mProposalCurrency;

    public ProposalCategoryParser(String proposalCurrency) {
        mProposalCurrency = proposalCurrency;

        // The default-locale number instance supplies the grouping and decimal symbols, and the
        // pattern forces two fraction digits, so 1234.5 becomes 1,234.50 under an English locale.
        floatFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        floatFormatter.applyPattern("###,##0.00");

        intFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        // Grouped pattern with no fraction digits, so 1500 becomes 1,500 under an English locale.
        intFormatter.applyPattern("###,###");
    }

    /**
     * Returns the categories sorted by SortOrder. It throws JSONException when the text is not a
     * JSON array of objects, when a category lacks Columns, Rows or Questions, or when a question
     * lacks Options.
     */
    public List<ProposalCategory> deserializeFromJSON(String proposalDetailsAsString) throws JSONException {
        categoryList = new ArrayList<>();

        // return empty list if no categories are returned
        if (TextUtils.isEmpty(proposalDetailsAsString)) {
            // Null or empty input yields an empty list without any parsing.
            return categoryList;
        }

        JSONObject rootObject;

        JSONArray rootArray = new JSONArray(proposalDetailsAsString);

        for (int index = 0; index < rootArray.length(); ++index) {
            rootObject = rootArray.getJSONObject(index);

            ProposalCategory proposalCategory = new ProposalCategory();
            proposalCategory.setId(rootObject.optInt(FIELD_NAME_Id));
            proposalCategory.setName(rootObject.optString(FIELD_NAME_Name));
            proposalCategory.setSortOrder(rootObject.optInt(FIELD_NAME_SortOrder));
            // An explicit JSON null TotalCost becomes 0; any other value is read with optDouble
            // and narrowed to float.
            proposalCategory.setTotalCost(
                    rootObject.opt(FIELD_NAME_TotalCost) == JSONObject.NULL ? 0.0f : (float) rootObject.optDouble(FIELD_NAME_TotalCost));
            proposalCategory.setCurrency(mProposalCurrency);

            proposalCategory.setDetails(new ArrayList<>());
            proposalCategory.setQuestions(new ArrayList<>());

            // getJSONArray throws when a key is absent or is not an array, which ends the whole
            // parse rather than skipping the one category.
            JSONArray columns = rootObject.getJSONArray(ARRAY_NAME_Columns);
            JSONArray rows = rootObject.getJSONArray(ARRAY_NAME_Rows);
            JSONArray questions = rootObject.getJSONArray(ARRAY_NAME_Questions);

            JSONObject row, column;

            for (int rowIndex = 0; rowIndex < rows.length(); ++rowIndex) {
                row = rows.getJSONObject(rowIndex);

                // Each row becomes one detail, and its calculation starts empty so the item loop
                // below can append to it.
                ProposalCategoryDetail pDetail = new ProposalCategoryDetail();
                pDetail.setSortOrder(row.optInt(FIELD_NAME_SortOrder));
                pDetail.setDescr(row.optString(FIELD_NAME_Name));
                pDetail.setTotal((float) row.optDouble(FIELD_NAME_TotalCost));
                pDetail.setCalculation("");

                ArrayList<ProposalCategoryDetailItem> pItems = new ArrayList<>();
                for (int columnIndex = 0; columnIndex < columns.length(); ++columnIndex) {
                    column = columns.getJSONObject(columnIndex);

                    // The Name column is skipped because the row's Name already fills the
                    // description. A column is also skipped unless IsActive is true, because
                    // optBoolean returns false for an absent key.
                    if (column.optString(FIELD_NAME_DataField).equals(FIELD_NAME_Name) || !column.optBoolean(FIELD_NAME_IsActive)) {
                        continue;
                    }

                    ProposalCategoryDetailItem pItem = new ProposalCategoryDetailItem();
                    pItem.setSortOrder(column.optInt(FIELD_NAME_SortOrder));
                    pItem.setName(column.optString(FIELD_NAME_Name));
                    pItem.setType(column.optString(FIELD_NAME_DataType));
                    try {
                        // The column's DataField names the key to read from the row; if the row
                        // lacks that key, get throws and the item is still added, without setValue
                        // being called.
                        pItem.setValue(row.get(column.optString(FIELD_NAME_DataField)));
                    } catch (JSONException ignored) {
                    }

                    pItems.add(pItem);
                }
                // sort proposal item to display them on the screen in correct order
                Collections.sort(pItems, (obj1, obj2) -> Integer.compare(obj1.getSortOrder(), obj2.getSortOrder()));

                // Items are walked in SortOrder, which fixes the order of terms in the
                // calculation. Collections.sort is stable, so items with equal SortOrder keep
                // their column order.
                for (ProposalCategoryDetailItem pItem : pItems) {
                    // Types other than Double and Integer are used as this raw text, unchanged.
                    String formattedValue = String.valueOf(pItem.getValue());
                    if (TextUtils.equals(pItem.getType(), FIELD_TYPE_Double)) {
                        try {
                            // A value that does not parse as a float becomes empty, which sends
                            // the item to the name-only branch below.
                            formattedValue = floatFormatter.format(Float.parseFloat(formattedValue));
                        } catch (Exception ignored) {
                            formattedValue = "";
                        }
                    } else if (TextUtils.equals(pItem.getType(), FIELD_TYPE_Integer)) {
                        try {
                            // Integer.parseInt rejects decimal text, so a value such as 3.5 in an
                            // Integer column becomes empty rather than rounded.
                            formattedValue = intFormatter.format(Integer.parseInt(formattedValue));
                        } catch (Exception ignored) {
                            formattedValue = "";
                        }
                    }

                    // Example: Hours = 2 (Integer) and Rate = 45.5 (Double) build "2 Hours x 45.50
                    // Rate x "; an item whose formatted value is empty appends only its name and a
                    // comma-space.
                    if (formattedValue.length() != 0) {
                        pDetail.setCalculation(pDetail.getCalculation() + formattedValue + " " + pItem.getName() + " x ");
                    } else {
                        pDetail.setCalculation(pDetail.getCalculation() + pItem.getName() + ", ");
                    }
                }

                // Cuts the last two characters of the final separator: a trailing comma-space goes
                // whole, while the example above becomes "2 Hours x 45.50 Rate " with its last
                // space kept. The length check leaves an empty calculation untouched.
                if (pDetail.getCalculation().length() > 2) {
                    pDetail.setCalculation(pDetail.getCalculation().substring(0, pDetail.getCalculation().length() - 2));
                }

                // show detail if 'Descr' is not empty or 'Total' is not zero
                if (!TextUtils.isEmpty(pDetail.getDescr()) || pDetail.getTotal() != 0.0) {
                    // A row with an empty name and a zero total is dropped even if it produced a
                    // calculation.
                    proposalCategory.getDetails().add(pDetail);
                }
            }
            // sort detail to display them on the screen in correct order
            Collections.sort(proposalCategory.getDetails(),
                    (obj1, obj2) -> Integer.compare(obj1.getSortOrder(), obj2.getSortOrder()));

            for (int questionsIndex = 0; questionsIndex < questions.length(); ++questionsIndex) {
                JSONObject question = questions.getJSONObject(questionsIndex);

                // getJSONArray throws if a question has no Options array, which ends the whole
                // parse.
                JSONArray options = question.getJSONArray(ARRAY_NAME_Options);

                // Chosen option names are joined with a comma-space in array order. With no chosen
                // option the answer stays empty, and an absent IsChosen counts as not chosen.
                String answer = "";
                for (int optionsIndex = 0; optionsIndex < options.length(); ++optionsIndex) {
                    JSONObject option = options.getJSONObject(optionsIndex);
                    if (option.optBoolean(FIELD_NAME_IsChosen)) {
                        answer += (answer.length() == 0 ? "" : ", ") + option.optString(FIELD_NAME_Name);
                    }
                }

                ProposalCategoryQuestion pQuestion = new ProposalCategoryQuestion();
                pQuestion.setSortOrder(question.optInt(FIELD_NAME_SortOrder));
                pQuestion.setQ(question.optString(FIELD_NAME_Name));
                pQuestion.setA(answer);

                proposalCategory.getQuestions().add(pQuestion);
            }
            // sort question to display them on the screen in correct order
            Collections.sort(proposalCategory.getQuestions(),
                    (obj1, obj2) -> Integer.compare(obj1.getSortOrder(), obj2.getSortOrder()));

            categoryList.add(proposalCategory);
        }
        // sort category to display them on the screen in correct order
        Collections.sort(categoryList,
                (obj1, obj2) -> Integer.compare(obj1.getSortOrder(), obj2.getSortOrder()));
        return categoryList;
    }
}
