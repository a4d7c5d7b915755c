/*
 * Turns a downloaded route response into stored points and checkers, then marks the route as
 * downloaded. processResponse builds Point rows from pointList and Checker rows from checkerList,
 * ties each to the route's routeId and skips null entries. It then saves the updated route and
 * inserts each list with one insertInTx call.
 */
package com.welranex.vinden.helper

import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Point
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.network.gateway.routes.response.PointDTO

class SavePointAndCheckers {

    fun processResponse(daoSession: DaoSession,response: PointDTO, route: Route): Route {
        val pointsList = response.pointList
        val checkersList = response.checkerList

        // Set points list
        val points = mutableListOf<Point>()
        // A null or empty pointList leaves points empty, yet the route is still marked downloaded
        // below.
        if(pointsList != null && pointsList.size > 0){
            for (item in pointsList) {
                if (item != null) {
                    val point = Point()
                    point.routeId = route.routeId
                    point.latitude = item.latitude.toDouble()
                    point.longitude = item.longitude.toDouble()
                    point.isReturn = item.isReturn
                    points.add(point)
                }
            }
        }

        // Set checkerList
        val checkers = mutableListOf<Checker>()
        if (checkersList != null && checkersList.size > 0){
            checkersList.filterNotNull().forEach { item ->
                val checker = Checker()
                checker.name = item.name
                // A coordinate that does not parse, such as "abc", becomes 0.0 instead of stopping
                // the import.
                checker.latitude = item.latitude.toDoubleOrNull() ?: 0.0
                checker.longitude = item.longitude.toDoubleOrNull() ?: 0.0
                checker.type = item.type
                checker.typeText = item.typeText
                checker.routeId = route.routeId
                // The going, start and end flags always start false here; only isReturn is taken
                // from the response.
                checker.isGoing = false
                checker.isStart = false
                checker.isReturn = item.isReturn
                checker.isEnd = false
                checker.serverId = item.id
                checker.indexPosition = item.index
                checker.photoPath = item.stopType

                checkers.add(checker)
            }
        }

        // The route is saved with isDownload set before both inserts run, and empty lists are
        // still passed to insertInTx.
        route.isDownload = true
        daoSession.routeDao.update(route)
        daoSession.pointDao.insertInTx(points)
        daoSession.checkerDao.insertInTx(checkers)

        // Returns the same Route instance it was given, now with isDownload true.
        return route
    }
}
