/*
 * Fetches a PNR status with two chained HTTP string requests. The first loads the page from
 * getViewState3rdAPI and scans its inline scripts with Jsoup for a VIEW_STATE token. The second
 * builds the status URL from that token and the PNR number, requests it, and passes the body to
 * PNRParser. The parsed model goes to listener.onStatusSuccess. Request failures pass their
 * message to onError, parser failures pass the ServerException message, and exceptions while
 * scraping or starting the second request report server_error. isShowLoading is forwarded to both
 * requests.
 */
package com.sm.raillib.pnr;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.pnr.parser.PNRParser;
import com.sm.raillib.pnr.ui_models.PNRModel;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PNRHandler {
    public static void getPNRStatus(final Context ctx, final String pnrNum, final PNRStatusListener listener, boolean isShowLoading){

        String thirdAPI = APIHandler.getInstance().getViewState3rdAPI(ctx);

        LibUtils.getInstance().doStringRequest(ctx, thirdAPI, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    Document doc = Jsoup.parse(response);
                    doc.select("#__VIEW_STATE").attr("value");
                    Elements scripts = doc.getElementsByTag("script");
                    String[] dataArr;
                    // Starts empty and is overwritten by each script's text, so if no script holds
                    // the marker the token sent is the last non-empty script's text, or "" if
                    // there is none.
                    String tempViewState3rdStr = "";
                    for (int i = 0;i<scripts.size();i++){
                        Element elem = scripts.get(i);
                        if(elem.childNodeSize()>0){
                            // Reads the script body through the "#data" attribute of the script
                            // element's first child node.
                            String tag = elem.childNode(0).attributes().get("#data");
                            tempViewState3rdStr = tag;
                            // A result greater than 0 is required, so a script whose text begins
                            // exactly with the marker is skipped.
                            if(tag.indexOf("var VIEW_STATE = ")>0){
                                // Takes the fourth semicolon-separated statement, then strips the
                                // prefix and every single quote. For example "a;b;c;var VIEW_STATE
                                // = 'xyz'" gives "xyz". With fewer than four pieces, the whole
                                // script text stays as the token. Either way the loop ends at the
                                // first matching script.
                                dataArr = tag.split(";");
                                if(dataArr.length > 3) { // the view state is expected at index 3
                                    String quotedViewState = dataArr[3].replace("var VIEW_STATE = ","");
                                    tempViewState3rdStr = quotedViewState.replace("'","");
                                }
                                break;
                            }
                        }
                    }

                    String apiLinkWithStatus = APIHandler.getInstance().getPNRStatus3rdAPI(ctx, tempViewState3rdStr, pnrNum);
                    LibUtils.getInstance().doStringRequest(ctx, apiLinkWithStatus, new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String jsonResponse) {
                            try {
                                PNRModel pnrModel = PNRParser.getInstance().parsePNRJson(ctx, jsonResponse);
                                listener.onStatusSuccess(pnrModel);
                            } catch (ServerException e) {
                                e.printStackTrace();
                                listener.onError(e.getMessage());
                            }

                        }

                        @Override
                        public void onVolleyError(String msg) {
                            listener.onError(msg);
                        }
                    }, isShowLoading);

                } catch (Exception e) {
                    // Reached only for exceptions thrown synchronously here; failures inside the
                    // second request's callbacks are reported there.
                    listener.onError(ctx.getString(R.string.server_error));
                }
            }

            @Override
            public void onVolleyError(String msg) {
                listener.onError(msg);
            }
        }, isShowLoading);
    }
}
